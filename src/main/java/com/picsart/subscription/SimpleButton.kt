/*
 * Plain types that describe a button. The title and the pressed title are paragraphs of main text
 * and sub text, each with a colour. The button also has a colour string, a style and an optional
 * icon.
 */
package com.picsart.subscription

class SimpleButton(val title: Paragraph, val pressedTitle: Paragraph, val color: String, val style: ButtonStyle, val icon: String?)

class Paragraph(val text: TextConfig, val subText: TextConfig, val alignment: ParagraphTextAlignment)

class TextConfig(val text: String, val color: String)

enum class ParagraphTextAlignment { CENTER }

enum class ButtonStyle { FILL }
