// Stands in for CleverTap's EventGroup.
package com.clevertap.android.sdk.events

enum class EventGroup { PUSH_NOTIFICATION_VIEWED }
