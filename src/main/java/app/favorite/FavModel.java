/*
 * Value object for one favorite row: a status text, its category and a mutable id, with equality
 * over all three fields.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavModel {

    public final String status;

    public final String category;

    /**
     * Mutable, yet part of equals and hashCode, so changing it after the model is stored in a
     * hash-based collection makes it unfindable there.
     */
    public int id;

    public FavModel(int id, String status, String category) {
        // Both strings must be non-null; a null argument throws here.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(category, "category");

        this.id = id;
        this.status = status;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavModel)) {
            return false;
        } else {
            FavModel otherModel = (FavModel)other;
            if (this.id != otherModel.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, otherModel.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.category, otherModel.category);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds id, status and category with factor 31. With id 1 the hash is (31 + status hash) ·
        // 31 + category hash.
        int result = this.id * 31;
        result = (result + this.status.hashCode()) * 31;
        return this.category.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FavModel(id=");
        builder.append(this.id).append(", status=");
        builder.append(this.status).append(", category=");
        builder.append(this.category).append(')');
        return builder.toString();
    }

}
