/*
 * History entry kinds; RedEye keys the red-eye history list.
 */
package com.beautify.studio.impl.common.presentation

enum class HistoryActionType { RedEye }
