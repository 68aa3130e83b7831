/*
 * Wraps a measured LayoutResult for a page of items and forwards size, alignment, content and
 * dispose calls to it. copyWithOffset shifts an already laid-out page by a pixel displacement
 * without measuring again. It moves the shared PageItem objects in place and returns a new
 * placeable over the same list, or null when the shift is not allowed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagePlaceable implements LayoutResult {
  public final PageItem pageGroup;
  public final int index;

  public final boolean shifted;
  public final float offset;

  public final LayoutResult measurable;
  public final float spacing;
  public final boolean locked;

  public final ItemAlignment alignment;
  public final Density sizing;
  public final long animationId;
  public final int flags;
  public final ItemArrangement arrangement;
  public final ItemInsets insets;
  public final List items;
  public final int viewportSize;
  public final int maxSize;
  public final int padding;
  public final Orientation orientation;
  public final int placeableSpacing;
  public final int sizeLimit;

  public PagePlaceable(PageItem group, int index, boolean shifted, float offset, LayoutResult measurable, float spacing, boolean locked, ItemAlignment alignment, Density density, long animationId, int flags, ItemArrangement arrangement, ItemInsets insets, List items, int viewportSize, int maxSize, int padding, Orientation orientation, int placeableSpacing, int sizeLimit) {
    this.pageGroup = group;
    this.index = index;
    this.shifted = shifted;
    this.offset = offset;
    this.measurable = measurable;
    this.spacing = spacing;
    this.locked = locked;
    this.alignment = alignment;
    this.sizing = density;
    this.animationId = animationId;
    this.flags = flags;
    this.arrangement = arrangement;
    this.insets = insets;
    this.items = items;
    this.viewportSize = viewportSize;
    this.maxSize = maxSize;
    this.padding = padding;
    this.orientation = orientation;
    this.placeableSpacing = placeableSpacing;
    this.sizeLimit = sizeLimit;
  }

  @Override
  public final void dispose() {
    measurable.dispose();
  }

  @Override
  public final Map getAlignmentLines() {
    return measurable.getAlignmentLines();
  }

  @Override
  public final Content getPlaceable() {
    return measurable.getPlaceable();
  }

  @Override
  public final Action getContent() {
    return measurable.getContent();
  }

  @Override
  public final Action getLayoutState() {
    return measurable.getLayoutState();
  }

  /**
   * Returns null if locked, if there are no items or no group, if the new index is out of range,
   * if either end item is detached, or if the shift would cross a bound.
   */
  public final PagePlaceable copyWithOffset(int displacement, boolean force) {
    if (locked) {
      return null;
    }
    List list = items;
    if (list.isEmpty() || this.pageGroup == null) {
      return null;
    }
    int groupSize = pageGroup.getSize();
    // With index 3 in a group of 10, a displacement of 2 gives index 1, while a displacement of 5
    // gives -2 and returns null.
    int newIndex = index - displacement;
    if (newIndex < 0 || newIndex >= groupSize) {
      return null;
    }
    PageItem firstItem = (PageItem) Lists.first(list);
    PageItem lastItem = (PageItem) Lists.last(list);
    if (firstItem.detached || lastItem.detached) {
      return null;
    }
    int firstPosition = firstItem.position;
    int end = maxSize;
    int start = viewportSize;
    // the shift must not move the first or last item across the viewport bounds
    if (displacement < 0) {
      // For negative shifts, both end items must overhang their bound by more than the shift. A
      // first item of size 100 at -30 with viewportSize 0 gives 70; a last item of size 100 at 450
      // with maxSize 500 gives 50; so -40 passes and -50 returns null.
      int firstOverflow = firstItem.getSize() + firstPosition - start;
      int lastOverflow = lastItem.getSize() + lastItem.position - end;
      if (Math.min(firstOverflow, lastOverflow) <= (-displacement)) {
        return null;
      }
    } else if (Math.min(start - firstPosition, end - lastItem.position) <= displacement) {
      return null;
    }
    int size = list.size();
    // The shifted flag is sticky: it stays true once set, and any positive displacement sets it.
    boolean wasShifted = shifted;
    for (int itemIndex = 0; itemIndex < size; itemIndex++) {
      PageItem item = (PageItem) list.get(itemIndex);
      int[] offsets = item.offsets;
      if (!item.detached) {
        // Items are changed in place, so the old placeable sees the new positions too; detached
        // items are skipped, and only odd-indexed entries of offsets are shifted.
        item.position += displacement;
        for (int offsetIndex = 0; offsetIndex < offsets.length; offsetIndex++) {
          if ((offsetIndex & 1) != 0) {
            offsets[offsetIndex] = offsets[offsetIndex] + displacement;
          }
        }
        // This only looks up each item's key in the animator's map, once per placeable, and changes no
        // state.
        if (force) {
          int placeableCount = item.placeables.size();
          for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
            PageItem.Animator animator = item.animator;
            Object key = item.key;
            // Each lookup must find an entry for the item's key, or checkNotNull fails.
            ErrorUtils.checkNotNull(animator.keyToItemInfoMap.get(key));
          }
        }
      }
    }
    // The copy shares the same list and measurable; offset holds only this call's displacement,
    // not a running total.
    return new PagePlaceable(pageGroup, newIndex, wasShifted || displacement > 0, displacement, measurable, spacing, locked, alignment, sizing, animationId, flags, arrangement, insets, list, viewportSize, maxSize, padding, orientation, placeableSpacing, sizeLimit);
  }

  public final long getPackedSize() {
    LayoutResult layoutResult = this.measurable;
    // Width goes in the high 32 bits; the mask stops a negative height from sign-extending over
    // them.
    return (((long) layoutResult.getWidth()) << 32) | (((long) layoutResult.getHeight()) & 4294967295L);
  }

  @Override
  public final int getHeight() {
    return this.measurable.getHeight();
  }

  @Override
  public final int getWidth() {
    return this.measurable.getWidth();
  }
}
