// Stands in for Picsart's picore RXGLSession (the GL render session).
package com.picsart.picore.x

class RXGLSession : RXSession()
