package garteto.events

class ErrorEvent(val message: String, val code: Int)
