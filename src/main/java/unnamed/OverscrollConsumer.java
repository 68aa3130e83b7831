/*
 * Splits a packed scroll delta between edge-stretch overscroll effects and the scrollable content.
 * Deltas are longs holding the x float bits in the high 32 bits and the y float bits in the low 32
 * bits. An edge that already has stretch is pulled first, by a delta pointing against it. What
 * remains goes to the content action, and for type 1 the content's leftover then pulls the edges.
 * Visible glow edges are released, and the method returns edge-consumed plus content-scrolled. The
 * scroll type and the overscroll object are shared through ScrollLogic.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer {
  public final ScrollLogic scrollState;

  public OverscrollConsumer(ScrollLogic scrollState) {
    this.scrollState = scrollState;
  }

  public final long consumeScroll(int source, long delta) {
    ScrollLogic scrollState = this.scrollState;
    // Stored on the shared state before any branch, so dispatchScroll and the later type read both
    // see this call's source.
    scrollState.scrollType = (byte) source;
    EdgeOverscroll overscroll = scrollState.overscroll;
    // With no overscroll object, or none active, the whole delta bypasses edge handling through
    // dispatchScroll and the fallback.
    if (overscroll == null || !scrollState.hasOverscroll()) {
      return scrollState.dispatchScroll(scrollState.fallback, delta, source);
    }
    byte type = scrollState.scrollType;
    Action action = scrollState.action;
    ScrollEdges scrollEdges = overscroll.edges;
    // With an unspecified container size there is nothing to stretch, so the action scrolls the
    // whole delta and its result is returned.
    if (ScrollUtils.isUnspecified(overscroll.containerSize)) {
      return ((PackedOffset) action.invoke(new PackedOffset(delta))).value;
    }
    // On first use each stretched edge is primed with a zero pull; the flag then stops this from
    // running again for this overscroll object.
    if (!overscroll.initialized) {
      if (ScrollEdges.hasStretch(scrollEdges.left)) {
        overscroll.pullLeft(0L);
      }
      if (ScrollEdges.hasStretch(scrollEdges.right)) {
        overscroll.pullRight(0L);
      }
      if (ScrollEdges.hasStretch(scrollEdges.top)) {
        overscroll.pullTop(0L);
      }
      if (ScrollEdges.hasStretch(scrollEdges.bottom)) {
        overscroll.pullBottom(0L);
      }
      overscroll.initialized = true;
    }
    // scroll type 2 pulls the edges with four times the delta
    float multiplier = type == 2 ? 4.0f : 1.0f;
    // Both components are scaled, and the pull results below are divided back by the multiplier to
    // return to unscaled units.
    long scaled = PackedOffset.times(delta, multiplier);
    int yBits = (int) (delta & 4294967295L);
    float consumedY = 0.0f;
    if (Float.intBitsToFloat(yBits) != 0.0f) {
      if (ScrollEdges.hasStretch(scrollEdges.top) && Float.intBitsToFloat(yBits) < 0.0f) {
        float pulled = overscroll.pullTop(scaled);
        // Once the pull leaves no stretch, the effect is finished so it stops drawing.
        if (!ScrollEdges.hasStretch(scrollEdges.top)) {
          scrollEdges.getTopEffect().finish();
        }
        // If the edge took all of the scaled y, the raw y counts as consumed; otherwise the pull
        // is unscaled. With type 2 and y = -10, scaled -40: a pull of -40 gives -10, a pull of -20
        // gives -5.
        consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
      } else if (ScrollEdges.hasStretch(scrollEdges.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
        float pulled = overscroll.pullBottom(scaled);
        if (!ScrollEdges.hasStretch(scrollEdges.bottom)) {
          scrollEdges.getBottomEffect().finish();
        }
        consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
      }
    }
    // The arithmetic shift followed by the int cast keeps the high 32 bits exactly, so x's float
    // bits come out unchanged.
    int xBits = (int) (delta >> 32);
    float consumedX = 0.0f;
    if (Float.intBitsToFloat(xBits) != 0.0f) {
      if (ScrollEdges.hasStretch(scrollEdges.left) && Float.intBitsToFloat(xBits) < 0.0f) {
        float pulled = overscroll.pullLeft(scaled);
        if (!ScrollEdges.hasStretch(scrollEdges.left)) {
          scrollEdges.getLeftEffect().finish();
        }
        consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
      } else if (ScrollEdges.hasStretch(scrollEdges.right) && Float.intBitsToFloat(xBits) > 0.0f) {
        float pulled = overscroll.pullRight(scaled);
        if (!ScrollEdges.hasStretch(scrollEdges.right)) {
          scrollEdges.getRightEffect().finish();
        }
        consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
      }
    }
    long consumed = (((long) Float.floatToRawIntBits(consumedX)) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
    // Any edge consumption changed the stretch, so a redraw is requested.
    if (!PackedOffset.isEqual(consumed, 0L)) {
      overscroll.invalidate();
    }
    long remaining = PackedOffset.minus(delta, consumed);
    long scrolled = ((PackedOffset) action.invoke(new PackedOffset(remaining))).value;
    // Leftover is the part of the remaining delta the content could not scroll.
    long leftover = PackedOffset.minus(remaining, scrolled);
    // If the content moved while delta was still left over, any residual stretch is released.
    if (Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f) {
      if (Float.intBitsToFloat((int) (scrolled >> 32)) != 0.0f || Float.intBitsToFloat((int) (scrolled & 4294967295L)) != 0.0f) {
        if (ScrollEdges.hasStretch(scrollEdges.left) || ScrollEdges.hasStretch(scrollEdges.top) || ScrollEdges.hasStretch(scrollEdges.right) || ScrollEdges.hasStretch(scrollEdges.bottom)) {
          overscroll.releaseEdges();
        }
      }
    }
    boolean needsInvalidate = false;
    // Only type 1 feeds the leftover into the edges, with a 0.5 dead zone: a leftover x of 3.0
    // pulls left, -3.0 pulls right and 0.4 pulls neither.
    if (type == 1) {
      int leftoverXBits = (int) (leftover >> 32);
      boolean pulledX;
      if (Float.intBitsToFloat(leftoverXBits) > 0.5f) {
        overscroll.pullLeft(leftover);
        pulledX = true;
      } else if (Float.intBitsToFloat(leftoverXBits) < -0.5f) {
        overscroll.pullRight(leftover);
        pulledX = true;
      } else {
        pulledX = false;
      }
      int leftoverYBits = (int) (leftover & 4294967295L);
      boolean pulledY;
      if (Float.intBitsToFloat(leftoverYBits) > 0.5f) {
        overscroll.pullTop(leftover);
        pulledY = true;
      } else if (Float.intBitsToFloat(leftoverYBits) < -0.5f) {
        overscroll.pullBottom(leftover);
        pulledY = true;
      } else {
        pulledY = false;
      }
      needsInvalidate = pulledX || pulledY;
    }
    if (!PackedOffset.isEqual(remaining, 0L)) {
      // a threshold effect is released only once enough delta has accumulated
      boolean released = false;
      if (ScrollEdges.isVisible(scrollEdges.left) && Float.intBitsToFloat(xBits) < 0.0f) {
        EdgeEffect effect = scrollEdges.getLeftEffect();
        if (effect instanceof ThresholdEdgeEffect) {
          ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
          // Signed deltas add up and are compared by absolute value: with a threshold of 20 and
          // three deltas of -8, the sum -24 passes on the third call. The sum is never reset here.
          thresholdEffect.accumulated += Float.intBitsToFloat(xBits);
          if (Math.abs(thresholdEffect.accumulated) > thresholdEffect.threshold) {
            thresholdEffect.onRelease();
          }
        } else {
          effect.onRelease();
        }
        // Counts as released only if the edge is still visible afterwards, meaning its animation
        // still needs frames.
        released = ScrollEdges.isVisible(scrollEdges.left);
      }
      if (ScrollEdges.isVisible(scrollEdges.right) && Float.intBitsToFloat(xBits) > 0.0f) {
        EdgeEffect effect = scrollEdges.getRightEffect();
        if (effect instanceof ThresholdEdgeEffect) {
          ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
          thresholdEffect.accumulated += Float.intBitsToFloat(xBits);
          if (Math.abs(thresholdEffect.accumulated) > thresholdEffect.threshold) {
            thresholdEffect.onRelease();
          }
        } else {
          effect.onRelease();
        }
        released = released || ScrollEdges.isVisible(scrollEdges.right);
      }
      if (ScrollEdges.isVisible(scrollEdges.top) && Float.intBitsToFloat(yBits) < 0.0f) {
        EdgeEffect effect = scrollEdges.getTopEffect();
        if (effect instanceof ThresholdEdgeEffect) {
          ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
          thresholdEffect.accumulated += Float.intBitsToFloat(yBits);
          if (Math.abs(thresholdEffect.accumulated) > thresholdEffect.threshold) {
            thresholdEffect.onRelease();
          }
        } else {
          effect.onRelease();
        }
        released = released || ScrollEdges.isVisible(scrollEdges.top);
      }
      if (ScrollEdges.isVisible(scrollEdges.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
        EdgeEffect effect = scrollEdges.getBottomEffect();
        if (effect instanceof ThresholdEdgeEffect) {
          ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
          thresholdEffect.accumulated += Float.intBitsToFloat(yBits);
          if (Math.abs(thresholdEffect.accumulated) > thresholdEffect.threshold) {
            thresholdEffect.onRelease();
          }
        } else {
          effect.onRelease();
        }
        released = released || ScrollEdges.isVisible(scrollEdges.bottom);
      }
      needsInvalidate = released || needsInvalidate;
    }
    if (needsInvalidate) {
      overscroll.invalidate();
    }
    // The caller is told edge consumption plus content scroll; the type 1 leftover pulls are not
    // included.
    return PackedOffset.plus(consumed, scrolled);
  }
}
