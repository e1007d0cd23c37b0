/*
 * Sealed project actions; SaveAsTemplate carries the template object.
 */
package garteto.projectactions

sealed class ProjectAction {
    data class SaveAsTemplate(val template: Any) : ProjectAction()
}
