// Stands in for AppsFlyer's obfuscated com.appsflyer.d_2: String.format over the first count arguments.
package com.appsflyer

object d_2 {
    fun t(format: String, message: String, count: Int, args: Array<Any?>) = String.format(format, *args.copyOf(count))
}
