package com.picsart.videomusic

class MusicItem
