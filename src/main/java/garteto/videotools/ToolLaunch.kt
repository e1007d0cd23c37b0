/*
 * Pairs a navigator of any type with the Bundle of arguments to launch.
 */
package garteto.videotools

import android.os.Bundle

class ToolLaunch(val navigator: Any?, val args: Bundle)
