// Stand-in for the Auto enum of a vendored copy of the HappyBubble bubble-dialog library, which is not served here.
package com.xqxc.lanzhu.customer.common.widget.bubble;

/**
 * Directions in which a bubble dialog may move itself to stay on screen.
 */
public enum Auto {
    UP_AND_DOWN,
    AROUND,
    LEFT_AND_RIGHT
}
