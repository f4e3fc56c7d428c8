/*
 * Base Compose modifier node that draws per-frame layers and overlays from a queue of pending draw
 * operations. On attach it launches NodeAttachJob on the node's coroutine scope. Each frame
 * callback C records the frame time, derives a progress value, sends every queued op to drawLayer
 * or drawOverlay, then empties the queue. The draw pass b draws the backdrop, when one is set,
 * with the current progress and density value, then lets the subclass draw its content.
 */
package app.layout;

import H.w_2;
import H.x_2;
import Q0.b_2;
import n.y_2;
import app.flows.j_2;
import app.flows.k_2;
import app.flows.l_2;
import app.flows.m_2;
import app.flows.n_2;
import v0.F_2;
import v0.f_2;

public abstract class FrameAwareNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode, v0.o_2, v0.v_2 {
   public final j_2 constraints;
   public final boolean clipToBounds;
   public final float fraction;
   public final w_2 density;
   public final x_2 scope;
   public long frameTimeNanos;
   public float progress;
   public final y_2 pendingOps;
   public Backdrop backdrop;
   public boolean started;

   public FrameAwareNode(j_2 constraints, boolean clipToBounds, float fraction, w_2 density, x_2 scope) {
      this.constraints = constraints;
      this.clipToBounds = clipToBounds;
      this.fraction = fraction;
      this.density = density;
      this.scope = scope;
      this.pendingOps = new y_2();
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      // Returning false means the node is not invalidated automatically when it is updated with
      // new inputs.
      return false;
   }

   @Override
   public final void onAttach() {
      z3.w_2.q(this.getCoroutineScope(), null, new NodeAttachJob(this, null), 3);
   }

   public abstract void drawLayer(l_2 interaction, long frameTimeNanos, float progress);

   public abstract void drawContent(F_2 drawScope);

   public abstract void drawOverlay(l_2 interaction);

   @Override
   public final void C(long timeNanos) {
      this.started = true;
      b_2 renderScope = f_2.v(this).u;
      this.frameTimeNanos = q3.a_2.k0(timeNanos);
      // A NaN fraction selects ProgressMath.defaultProgress from the clip flag and frame time;
      // otherwise the fraction goes through renderScope.P.
      this.progress = Float.isNaN(this.fraction) ? ProgressMath.defaultProgress(renderScope, this.clipToBounds, this.frameTimeNanos) : renderScope.P(this.fraction);
      y_2 frameOps = this.pendingOps;
      Object[] ops = frameOps.a;
      int count = frameOps.b;

      for(int i = 0; i < count; ++i) {
         n_2 op = (n_2)ops[i];
         this.dispatchDrawOp(op);
      }

      // Clearing the slots and resetting the count empties the queue, so each op queued before the
      // frame is handled in a single frame.
      b3.k_2.s0(this.pendingOps.a, 0, this.pendingOps.b);
      this.pendingOps.b = 0;
   }

   public final void dispatchDrawOp(n_2 cmd) {
      // l_2 ops draw a layer with the frame's time and progress, m_2 and k_2 ops both pass their
      // payload a to drawOverlay, and ops of any other type are dropped.
      if (cmd instanceof l_2) {
         this.drawLayer((l_2)cmd, this.frameTimeNanos, this.progress);
      } else if (cmd instanceof m_2) {
         this.drawOverlay(((m_2)cmd).a);
      } else if (cmd instanceof k_2) {
         this.drawOverlay(((k_2)cmd).a);
      }

   }

   @Override
   public final void b(F_2 drawScope) {
      drawScope.b();
      Backdrop current = this.backdrop;
      if(current != null) {
         // The backdrop is drawn before the subclass content, so the content appears on top of it.
         current.draw(drawScope, this.progress, this.density.a());
      }

      this.drawContent(drawScope);
   }
}
