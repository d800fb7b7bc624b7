// Stand-in for XPopup's animations (com.lxj.xpopup.enums), not served: popups show without animation.
package com.lxj.xpopup.enums

/**
 * XPopup defines many more animations than this one.
 */
enum class PopupAnimation { ScrollAlphaFromTop }
