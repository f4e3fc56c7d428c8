// v.T_2 stands for androidx.compose.foundation.layout.PaddingValuesImpl (new v.T_2(start, top, end, bottom), in dp): it is a real PaddingValues handing on to PaddingValues(start, top, end, bottom).
package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class T_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
