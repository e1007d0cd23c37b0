package garteto.adjustparams

enum class AdjustParam { BRIGHTNESS, CONTRAST }
