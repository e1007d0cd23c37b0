/*
 * A ViewModel that holds an optional file id given when it is created.
 */
package com.picsart.userProjects.internal.openwithtools.store

import androidx.lifecycle.ViewModel

class OpenWithToolsStore(val fileId: String?) : ViewModel()
