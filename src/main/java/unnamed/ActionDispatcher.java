/*
 * Runs one of many unrelated behaviours in invoke, picked by the byte kind fixed at construction.
 * Each branch casts the argument to the type its kind expects, so an argument of another type
 * throws ClassCastException. The branches include updating owner and tree-node state, reading
 * single fields, drawing fixed figures on a canvas or draw scope, building popup placement
 * results, setting semantics and disposing held resources. A kind with no case of its own, such as
 * 29 or any negative byte, takes the default TreeNode branch.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import org.webrtc.SurfaceViewRenderer;

public final class ActionDispatcher implements Action {
  public final byte kind;

  public ActionDispatcher(byte kind) {
    this.kind = kind;
  }

  /**
   * Side-effect-only cases return Unit.INSTANCE. Kind 27 can return null, when no config
   * holder is present.
   */
  @Override // Action
  public final Object invoke(Object obj) {
    // Stays null unless kind 27 finds a configuration holder; no other case writes it.
    ResolvedInfo resolvedInfo = null;
    int i = 0;
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        Trigger trigger = (Trigger) obj;
        return unit;
      case 1:
        Owner owner = (Owner) obj;
        // Kind 1 syncs the inner state with the owner's source, skipping detached owners and
        // released inner state.
        if (owner.isAttached()) {
          Inner inner = owner.inner;
          if (!inner.released) {
            Action action = owner.source.getAction();
            // A present host wins: the inner fields are left as they are and only reset runs.
            // Without a host, a null action clears first, second and action before reset;
            // otherwise first and second are cleared and update runs.
            if (owner.source.getHost() != null) {
              inner.reset();
            } else if (action == null) {
              inner.first = null;
              inner.second = null;
              inner.action = null;
              inner.reset();
            } else {
              inner.first = null;
              inner.second = null;
              inner.update(owner, 9223372034707292159L, 0L);
              // The new action is stored only after update, so during update inner.action still
              // holds its earlier value.
              inner.action = action;
            }
          }
        }
        return unit;
      case 2:
        Owner owner2 = (Owner) obj;
        if (owner2.isAttached()) {
          // Kind 2 hands the pending change to the inner state of an attached owner; with no
          // pending change nothing happens.
          Change change = owner2.pending;
          if (change != null) {
            owner2.inner.apply(change);
          }
        }
        return unit;
      // Kinds 3 and 25 only unbox the Long and discard it, so a null argument throws
      // NullPointerException.
      case 3:
      case 25:
        ((Long) obj).longValue();
        return unit;
      case 4:
        // Kinds 4 and 12 return the y and the x of a GridPoint.
        GridPoint point = (GridPoint) obj;
        // getClass acts as the null check here and in the later cases that call it: a null
        // argument throws NullPointerException before any field is read.
        point.getClass();
        return point.y;
      case 5: {
        SketchCanvas canvas = (SketchCanvas) obj;
        canvas.getClass();
        // Kind 5 draws a fixed figure at absolute coordinates that do not depend on the canvas
        // size.
        canvas.addRoundRect(527.0F, 35.0F, 668.0F, 250.0F, 12.0F, 20.0F);
        canvas.drawLine(-7064486762512384L, 588.0F, 60.0F, 612.0F, 60.0F, 10.0F);
        canvas.drawCircle(-7064486762512384L, 600.0F, 226.0F, 7.0F, null);
        canvas.fillCircle(552.0F, 95.0F, 98.0F);
        // The three closing lines share one colour value and meet at (745, 38), coming from (690,
        // 92), from 712 on the same row, and from (745, 71).
        canvas.drawLine(-61410584859508736L, 690.0F, 92.0F, 745.0F, 38.0F, 13.0F);
        canvas.drawLine(-61410584859508736L, 745.0F, 38.0F, 712.0F, 38.0F, 13.0F);
        canvas.drawLine(-61410584859508736L, 745.0F, 38.0F, 745.0F, 71.0F, 13.0F);
        return unit;
      }
      case 6:
        // the forward picker's item key: the contact's sub id
        Contact contact = (Contact) obj;
        contact.getClass();
        return contact.subId;
      case 7: {
        SketchCanvas canvas = (SketchCanvas) obj;
        canvas.getClass();
        // Kind 7 draws a cross of two 66-unit lines centred on (183, 148): horizontal from x 150
        // to 216, vertical from y 115 to 181. Kind 9 draws the same cross with thinner strokes.
        canvas.setStrokeWidth(13.0F);
        canvas.drawLine(-61410584859508736L, 150.0F, 148.0F, 216.0F, 148.0F, 14.0F);
        canvas.drawLine(-61410584859508736L, 183.0F, 115.0F, 183.0F, 181.0F, 14.0F);
        ValuePair[] pairs = new ValuePair[3];
        pairs[0] = new ValuePair(22.0F, 232.0F);
        pairs[1] = new ValuePair(46.0F, 257.0F);
        pairs[2] = new ValuePair(72.0F, 283.0F);
        for (ValuePair pair : (List<ValuePair>) Lists.listOf(pairs)) {
          // Each pair is a radius and the right edge of its arc's box, which spans right −
          // 2·radius to right across and 100 ± radius vertically, so all three arcs centre at y
          // 100 and sweep 76 degrees from −38. The first pair gives the box 188..232 by 78..122.
          float radius = ((Number) pair.first).floatValue();
          float right = ((Number) pair.second).floatValue();
          canvas.drawArc(-7064486762512384L, right - 2.0F * radius, 100.0F - radius, right,
              radius + 100.0F, -38.0F, 76.0F, 12.0F);
        }
        return unit;
      }
      case 8: {
        SketchCanvas canvas = (SketchCanvas) obj;
        canvas.getClass();
        // Kind 8 draws, at each corner of the box 962..1170 by 42..246, two short segments along
        // the edges and a quarter arc joining them.
        Float left = 962.0F;
        Float top = 42.0F;
        Float right = 1170.0F;
        Float bottom = 246.0F;
        Float positive = 1.0F;
        Float negative = -1.0F;
        // each corner: x, y and the direction of its two edges
        List<List> corners = (List<List>) Lists.listOf(new List[] {
            Lists.listOf(new Float[] {left, top, positive, positive}),
            Lists.listOf(new Float[] {right, top, negative, positive}),
            Lists.listOf(new Float[] {left, bottom, positive, negative}),
            Lists.listOf(new Float[] {right, bottom, negative, negative})});
        for (List corner : corners) {
          float x = ((Number) corner.get(0)).floatValue();
          float y = ((Number) corner.get(1)).floatValue();
          float directionX = ((Number) corner.get(2)).floatValue();
          float directionY = ((Number) corner.get(3)).floatValue();
          // Each edge segment runs from 14 to 42 units out from its corner in the edge's
          // direction; at the top-left corner the horizontal one spans x 976 to 1004 at y 42.
          canvas.drawLine(-7064486762512384L, directionX * 14.0F + x, y,
              directionX * 42.0F + x, y, 12.0F);
          canvas.drawLine(-7064486762512384L, x, 14.0F * directionY + y, x,
              directionY * 42.0F + y, 12.0F);
          float startAngle = 0.0F;
          // The arc's 28-unit box sits inside the corner: it starts at the corner along a positive
          // direction and is shifted back 28 along a negative one, so the bottom-right box is
          // 1142..1170 by 218..246.
          if (!(directionX > 0.0F)) {
            x -= 28.0F;
          }
          if (!(directionY > 0.0F)) {
            y -= 28.0F;
          }
          // Start angles come out as 180 for top-left, 270 for top-right, 90 for bottom-left and
          // the initial 0 for bottom-right; every arc sweeps 90 degrees.
          if (directionX > 0.0F && directionY > 0.0F) {
            startAngle = 180.0F;
          } else if (directionX < 0.0F) {
            if (directionY > 0.0F) {
              startAngle = 270.0F;
            } else if (!(directionY < 0.0F)) {
              startAngle = 90.0F;
            }
          } else {
            startAngle = 90.0F;
          }
          canvas.drawArc(-7064486762512384L, x, y, x + 28.0F, y + 28.0F, startAngle, 90.0F, 12.0F);
        }
        canvas.fillCircle(1004.0F, 82.0F, 122.0F);
        canvas.drawLine(-61410584859508736L, 960.0F, 145.0F, 1172.0F, 145.0F, 11.0F);
        return unit;
      }
      case 9: {
        SketchCanvas canvas = (SketchCanvas) obj;
        canvas.getClass();
        canvas.setStrokeWidth(9.0F);
        canvas.drawLine(-61410584859508736L, 150.0F, 148.0F, 216.0F, 148.0F, 11.0F);
        canvas.drawLine(-61410584859508736L, 183.0F, 115.0F, 183.0F, 181.0F, 11.0F);
        return unit;
      }
      case 10: {
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        // Kind 10 scales every coordinate from the smaller side of the scope, measured from its
        // origin, and strokes all shapes with 8% of that side; with a side of 100 the stroke is 8.
        float minDimension = PackedSize.minDimension(scope.getSize());
        float strokeWidth;
        StrokeOptions stroke = new StrokeOptions(strokeWidth = minDimension * 0.08F, 0.0F, 0, 0, 30);
        // The outer circle has radius 0.44 of the side and sits at the scope's centre.
        DrawScope.drawCircleDefault(scope, -61410584859508736L, minDimension * 0.44F, scope.getCenter(), stroke, 104);
        float third = 0.3F * minDimension;
        // The oval below starts at (0.3, 0.06) and is 0.4 by 0.88, all times the side, so its
        // centre falls at x 0.3 + 0.2 = 0.5.
        float edge = 0.06F * minDimension;
        // offsets and sizes are packed as two floats: x in the high bits, y in the low bits
        scope.drawOval((long) Float.floatToRawIntBits(third) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
            (long) Float.floatToRawIntBits(0.4F * minDimension) << 32
                | Float.floatToRawIntBits(0.88F * minDimension) & 0xffffffffL, stroke);
        float middle = minDimension / 2.0F;
        // Two lines from 0.06 to 0.94 of the side cross at the half point; with side 100 the first
        // runs from (6, 50) to (94, 50). Two more horizontals follow at 0.3 and 0.7, spanning 0.14
        // to 0.86.
        long leftMiddle = (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL;
        float farEdge = 0.94F * minDimension;
        DrawScope.drawLineDefault(scope, -61410584859508736L, leftMiddle,
            (long) Float.floatToRawIntBits(farEdge) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL, strokeWidth,
            496);
        DrawScope.drawLineDefault(scope, -61410584859508736L,
            (long) Float.floatToRawIntBits(middle) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL,
            (long) Float.floatToRawIntBits(middle) << 32 | Float.floatToRawIntBits(farEdge) & 0xffffffffL, strokeWidth,
            496);
        float lineStart = 0.14F * minDimension;
        long upperStart = (long) Float.floatToRawIntBits(lineStart) << 32 | Float.floatToRawIntBits(third) & 0xffffffffL;
        float lineEnd = 0.86F * minDimension;
        DrawScope.drawLineDefault(scope, -61410584859508736L, upperStart,
            (long) Float.floatToRawIntBits(lineEnd) << 32 | Float.floatToRawIntBits(third) & 0xffffffffL, strokeWidth,
            496);
        float lowerY = minDimension * 0.7F;
        DrawScope.drawLineDefault(scope, -61410584859508736L,
            (long) Float.floatToRawIntBits(lineStart) << 32 | Float.floatToRawIntBits(lowerY) & 0xffffffffL,
            (long) Float.floatToRawIntBits(lineEnd) << 32 | Float.floatToRawIntBits(lowerY) & 0xffffffffL, strokeWidth,
            496);
        return unit;
      }
      case 11: {
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        // Kind 11 unpacks width from the high 32 bits and height from the low 32, and scales x
        // coordinates by width and y coordinates by height independently.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        float outlineWidth = width * 0.06F;
        // The closed outline runs from the top centre (0.5w, 0.04h) out to x 0.95w, down to the
        // bottom centre at 0.97h, up the mirrored left side at 0.05w and back; control points
        // mirror around 0.5w, such as 0.68w and 0.32w.
        PathShape path = new PathShape();
        float centerX = 0.5F * width;
        float topY = 0.04F * height;
        path.moveTo(centerX, topY);
        float shoulderY = height * 0.14F;
        float cornerY = height * 0.16F;
        float rightX = width * 0.95F;
        path.cubicTo(width * 0.68F, shoulderY, width * 0.84F, cornerY, rightX, cornerY);
        float sideY = height * 0.6F;
        float lowerY = height * 0.84F;
        path.cubicTo(rightX, sideY, width * 0.8F, lowerY, centerX, height * 0.97F);
        float leftX = width * 0.05F;
        path.cubicTo(width * 0.2F, lowerY, leftX, sideY, leftX, cornerY);
        path.cubicTo(width * 0.16F, cornerY, width * 0.32F, shoulderY, centerX, topY);
        path.close();
        scope.drawPath(path, -7064486762512384L, new StrokeOptions(outlineWidth, 0.0F, 0, 1, 22));
        float shackleLeft = 0.36F * width;
        long shackleLeftBits = Float.floatToRawIntBits(shackleLeft);
        int shackleTopBits = Float.floatToRawIntBits(height * 0.28F);
        float arcWidth = 0.28F * width;
        float lineWidth;
        // A half-oval arc starting at 180 degrees and sweeping 180 sits in a box 0.28w wide from
        // (0.36w, 0.28h), so its ends land at x 0.36w and 0.64w on y 0.41h, where the two short
        // vertical lines continue down to 0.46h.
        scope.drawArc(-61410584859508736L, 180.0F, 180.0F, shackleLeftBits << 32 | shackleTopBits & 0xffffffffL,
            (long) Float.floatToRawIntBits(arcWidth) << 32
                | Float.floatToRawIntBits(0.26F * height) & 0xffffffffL,
            new StrokeOptions(lineWidth = width * 0.07F, 0.0F, 0, 0, 30));
        float shackleTop = 0.41F * height;
        long leftLegStart = (long) Float.floatToRawIntBits(shackleLeft) << 32 | Float.floatToRawIntBits(shackleTop) & 0xffffffffL;
        float shackleBottom = 0.46F * height;
        DrawScope.drawLineDefault(scope, -61410584859508736L, leftLegStart,
            (long) Float.floatToRawIntBits(shackleLeft) << 32 | Float.floatToRawIntBits(shackleBottom) & 0xffffffffL,
            lineWidth, 496);
        float shackleRight = 0.64F * width;
        DrawScope.drawLineDefault(scope, -61410584859508736L,
            (long) Float.floatToRawIntBits(shackleRight) << 32 | Float.floatToRawIntBits(shackleTop) & 0xffffffffL,
            (long) Float.floatToRawIntBits(shackleRight) << 32 | Float.floatToRawIntBits(shackleBottom) & 0xffffffffL,
            lineWidth, 496);
        // The rounded rectangle spans 0.28w to 0.72w across, centred like the outline at 0.5w.
        DrawScope.drawRoundRectDefault(scope, -61410584859508736L,
            (long) Float.floatToRawIntBits(arcWidth) << 32
                | Float.floatToRawIntBits(height * 0.44F) & 0xffffffffL,
            (long) Float.floatToRawIntBits(width * 0.44F) << 32
                | Float.floatToRawIntBits(0.29F * height) & 0xffffffffL,
            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftX) & 0xffffffffL,
            null, 240);
        DrawScope.drawCircleDefault(scope, -63578010040664064L, leftX,
            (long) Float.floatToRawIntBits(centerX) << 32
                | Float.floatToRawIntBits(0.55F * height) & 0xffffffffL, null, 120);
        DrawScope.drawLineDefault(scope, -63578010040664064L,
            (long) Float.floatToRawIntBits(centerX) << 32
                | Float.floatToRawIntBits(0.56F * height) & 0xffffffffL,
            (long) Float.floatToRawIntBits(centerX) << 32
                | Float.floatToRawIntBits(height * 0.65F) & 0xffffffffL, width * 0.045F,
            480);
        return unit;
      }
      case 12:
        GridPoint gridPoint = (GridPoint) obj;
        gridPoint.getClass();
        return gridPoint.x;
      case 13:
        Holder holder = (Holder) obj;
        holder.getClass();
        return holder.entry.value;
      case 14:
        SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
        surfaceViewRenderer.getClass();
        surfaceViewRenderer.release();
        return unit;
      case 15:
        Wrapper wrapper = (Wrapper) obj;
        wrapper.getClass();
        return wrapper.wrapped;
      case 16:
        PlacementContext placementContext = (PlacementContext) obj;
        // Picks the side rule by comparing anchor width with half the container width, using integer
        // division. A container of 101 gives 50, so an anchor of 50 gets rightHalf.
        SidePlacementRule sideRule = ((int) (placementContext.anchorBounds.getSize() >> 32)) < ((int) (placementContext.containerSize >> 32)) / 2 ? Rules.leftHalf : Rules.rightHalf;

        // Rules are applied in list order, two fixed horizontal rules then the chosen side rule,
        // and the result list holds one placement per rule in that order.
        List list = Lists.listOf(new PlacementRule[]{Rules.horizontalPrimary, Rules.horizontalSecondary, sideRule});
        IntBounds anchor = placementContext.anchorBounds;
        long containerSize = placementContext.containerSize;
        // Only the popup width, from the high 32 bits, is passed to the rules.
        int menuWidth = (int) (placementContext.popupSize >> 32);
        Direction direction = placementContext.direction;
        ResultList resultList = new ResultList(list.size());
        int size = list.size();
        while (i < size) {
          resultList.add(((PlacementRule) list.get(i)).place(anchor, containerSize, menuWidth, direction));
          i++;
        }
        return resultList;
      case 17:
        PlacementContext placementContext2 = (PlacementContext) obj;
        // Kind 17 mirrors kind 16 on the vertical axis, reading heights from the low 32 bits; a
        // 200-high container and a 99-high anchor give 99 < 100 and so topHalf. The four vertical
        // rules get no layout direction.
        int anchorHeight = (int) (placementContext2.anchorBounds.getSize() & 0xffffffffL);
        long containerSize2 = placementContext2.containerSize;
        SideVerticalPlacementRule verticalSideRule = anchorHeight < ((int) (containerSize2 & 0xffffffffL)) / 2 ? Rules.topHalf : Rules.bottomHalf;

        List list2 = Lists.listOf(new VerticalPlacementRule[]{Rules.verticalPrimary, Rules.verticalSecondary, Rules.verticalTertiary, verticalSideRule});
        IntBounds anchor2 = placementContext2.anchorBounds;
        int menuHeight = (int) (placementContext2.popupSize & 0xffffffffL);
        ResultList resultList2 = new ResultList(list2.size());
        int size2 = list2.size();
        while (i < size2) {
          resultList2.add(((VerticalPlacementRule) list2.get(i)).place(anchor2, containerSize2, menuHeight));
          i++;
        }
        return resultList2;
      case 18:
        PanelValue panelValue = (PanelValue) obj;
        return Boolean.TRUE;
      case 19:
        SemanticsProperties.prepare((SemanticsReceiver) obj);
        return unit;
      case 20:
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        receiver.set(Keys.marker, unit);
        return unit;
      case 21:
        HalfOpenRange bounds = (HalfOpenRange) obj;
        // Kind 21 formats a half-open range, so start 2 and end 5 give "[2, 5)".
        return StringConcat.concat("[", bounds.start, ", ", bounds.end, ")");
      case 22:
        Disposer cleanupHandle = ((DisposableHolder) obj).disposable;
        if (cleanupHandle != null) {
          cleanupHandle.dispose();
        }
        return unit;
      case 23:
        SnapshotInfo snapshotInfo = (SnapshotInfo) obj;
        // Kind 23 reads the node before the try so that an error thrown while checking attachment
        // or enabling is passed to that node's reportError.
        TreeNode treeNode = snapshotInfo.node;
        try {
          if (snapshotInfo.isAttached()) {
            snapshotInfo.setEnabled(true);
          }
          return unit;
        } catch (Throwable th) {
          treeNode.reportError(th);
          throw null;
        }
      case 24:
        // Kind 24 casts a non-null releasable to Disposer, so a Releasable of any other class
        // throws ClassCastException.
        Releasable releasable = ((SnapshotInfo) obj).releasable;
        if (releasable != null) {
          ((Disposer) releasable).dispose();
        }
        return unit;
      case 26:
        Invalidator invalidator = (Invalidator) obj;
        if (invalidator.isAttached()) {
          invalidator.owner.invalidate();
        }
        return unit;
      case 27:
        LocalsMap localScope = (LocalsMap) obj;
        LocalKey localKey = Locals.LocalContext;

        localScope.getClass();

        // Kind 27 looks up context, density and configuration holder in the locals map; a null
        // context or density is passed into ResolvedInfo as it is.
        Context context = (Context) localScope.get(localKey);
        Density density = (Density) localScope.get(Locals.LocalDensity);
        ConfigHolder configHolder = (ConfigHolder) localScope.get(Locals.LocalConfiguration);
        if (configHolder != null) {
          resolvedInfo = new ResolvedInfo(context, density, configHolder.config);
        }
        return resolvedInfo;
      case 28:
        obj.getClass();
        // Kind 28 answers the inverse of isEnabled.
        return Boolean.valueOf(!((Flag) obj).isEnabled());
      default:
        TreeNode treeNode2 = (TreeNode) obj;
        if (treeNode2.isPlaced()) {
          TreeNode.markDirty(treeNode2, false, 7);
        }
        return unit;
    }
  }
}
