/*
 * Wraps the TopNavigationView that serves as the fragment's root view.
 */
package com.beautify.studio.impl.facetransformation.presentation

class FaceTransformationBinding(val topNavigationView: TopNavigationView)
