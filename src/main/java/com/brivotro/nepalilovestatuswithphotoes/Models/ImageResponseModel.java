package com.brivotro.nepalilovestatuswithphotoes.Models;

import java.util.ArrayList;

/**
 * Each Object overload forwards to its typed version and returns false or -1 for any other type,
 * null included.
 */
public final class ImageResponseModel extends ArrayList<ImageResponseModelItem> {

    public boolean contains(ImageResponseModelItem imageResponseModelItem) {
        return super.contains(imageResponseModelItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ImageResponseModelItem) {
            return contains((ImageResponseModelItem) obj);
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
    public final int indexOf(Object obj) {
        if (obj instanceof ImageResponseModelItem) {
            return indexOf((ImageResponseModelItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(ImageResponseModelItem imageResponseModelItem) {
        return super.lastIndexOf(imageResponseModelItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ImageResponseModelItem) {
            return lastIndexOf((ImageResponseModelItem) obj);
        }
        return -1;
    }

    /**
     * Both removeAtIndex and removeAt end in ArrayList.remove(int), so they remove by position and
     * throw IndexOutOfBoundsException for a bad index.
     */
    public final ImageResponseModelItem removeAtIndex(int i) {
        return removeAt(i);
    }

    public boolean remove(ImageResponseModelItem imageResponseModelItem) {
        return super.remove(imageResponseModelItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ImageResponseModelItem) {
            return remove((ImageResponseModelItem) obj);
        }
        return false;
    }

    public ImageResponseModelItem removeAt(int i) {
        return remove(i);
    }

    /**
     * size() and getSize() must not both delegate to each other; getSize() reads super.size() to
     * avoid endless recursion.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
