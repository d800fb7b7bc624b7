// Stand-in for XPopup's drawer sides (com.lxj.xpopup.enums), not served.
package com.lxj.xpopup.enums

/**
 * XPopup also has Top and Bottom.
 */
enum class PopupPosition { Left, Right }
