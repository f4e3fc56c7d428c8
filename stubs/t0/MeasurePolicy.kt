// t0.MeasurePolicy stands for androidx.compose.ui.layout.MeasurePolicy under its readable name (SafetyScreens types a Box's policy so); t0.H_2 extends it, so the box policies v.n_2.e makes are ones.
package t0

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
