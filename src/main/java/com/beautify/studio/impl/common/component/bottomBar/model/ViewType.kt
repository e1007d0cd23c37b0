/*
 * Layout variants for a bottom-bar item, combining icon, label, badge or circle.
 */
package com.beautify.studio.impl.common.component.bottomBar.model

enum class ViewType { ICON, ICON_LABEL, LABEL_ICON, ICON_BADGE, CIRCLE_ICON }
