/*
 * A list of ImageResponseModelItem built on ArrayList, with typed overloads of contains, indexOf,
 * lastIndexOf and remove. Each Object override checks the argument with instanceof and passes
 * matching items to the typed overload, which calls the ArrayList method. Any other argument,
 * including null, gives false or -1 without searching.
 */
package com.brivotro.nepalilovestatuswithphotoes.Models;

import java.util.ArrayList;

public final class ImageResponseModel extends ArrayList<ImageResponseModelItem> {

    public boolean contains(ImageResponseModelItem imageResponseModelItem) {
        return super.contains(imageResponseModelItem);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof ImageResponseModelItem) {
            return contains((ImageResponseModelItem) element);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ImageResponseModelItem imageResponseModelItem) {
        return super.indexOf(imageResponseModelItem);
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof ImageResponseModelItem) {
            return indexOf((ImageResponseModelItem) element);
        }
        return -1;
    }

    public int lastIndexOf(ImageResponseModelItem imageResponseModelItem) {
        return super.lastIndexOf(imageResponseModelItem);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof ImageResponseModelItem) {
            return lastIndexOf((ImageResponseModelItem) element);
        }
        return -1;
    }

    public final ImageResponseModelItem removeAtIndex(int index) {
        // Delegates to removeAt, so it has the same index rules and result.
        return removeAt(index);
    }

    public boolean remove(ImageResponseModelItem imageResponseModelItem) {
        return super.remove(imageResponseModelItem);
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof ImageResponseModelItem) {
            return remove((ImageResponseModelItem) element);
        }
        return false;
    }

    public ImageResponseModelItem removeAt(int index) {
        // With an int argument this resolves to ArrayList's index-based remove, which returns the
        // removed item and throws IndexOutOfBoundsException for an index outside 0 to size minus
        // 1.
        return remove(index);
    }

    @Override
    public final int size() {
        // size and getSize both end at ArrayList.size, so the two always report the same count.
        return getSize();
    }
}
