/*
 * A sealed event type with one singleton case, SaveClicked, so when expressions over it stay
 * exhaustive.
 */
package garteto.templateanalytics

sealed class TemplateEvent {
    object SaveClicked : TemplateEvent()
}
