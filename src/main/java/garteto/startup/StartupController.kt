/*
 * Holds a SessionStore and a StartupConfig together and has no behavior of its own.
 */
package garteto.startup

import garteto.session.SessionStore

class StartupController(val sessionStore: SessionStore, val config: StartupConfig)
