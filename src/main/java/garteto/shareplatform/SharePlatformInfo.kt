/*
 * Holds a share platform's description text.
 */
package garteto.shareplatform

class SharePlatformInfo(val description: String)
