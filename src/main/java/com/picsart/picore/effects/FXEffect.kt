package com.picsart.picore.effects

class FXEffect
