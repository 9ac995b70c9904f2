/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zenvarix.widget.ui.theme

class ThemeVO
