package garteto.offer

import android.view.View

class OfferHalfScreenBinding(val closeButton: View)
