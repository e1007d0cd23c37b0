/*
 * Holds the Context it was constructed with.
 */
package garteto.session

import android.content.Context

class SessionStore(val context: Context)
