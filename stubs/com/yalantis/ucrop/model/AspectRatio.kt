// Part of the uCrop stand-in (com.yalantis.ucrop is not served): one ratio the crop step offers, under its title;
// 0:0 keeps the picture's own ratio.
package com.yalantis.ucrop.model

class AspectRatio(val aspectRatioTitle: String, val aspectRatioX: Float, val aspectRatioY: Float)
