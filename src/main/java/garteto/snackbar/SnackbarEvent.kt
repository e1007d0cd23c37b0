/*
 * Two snackbar events, CLOSE and ACTION.
 */
package garteto.snackbar

enum class SnackbarEvent { CLOSE, ACTION }
