package app.favorite;

import p.o.b.j_2;

/**
 * One fav_table row. Equality and hash both cover id, status and category.
 */
public final class FavModel {

    public final String status;

    public final String category;

    /**
     * id is mutable and part of equals and hashCode, so changing it on a model held in a hash set
     * or as a map key loses that entry.
     */
    public int id;

    public FavModel(int id, String status, String category) {
        j_2.e(status, "status");
        j_2.e(category, "category");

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
            } else if (!j_2.a(this.status, otherModel.status)) {
                return false;
            } else {
                return j_2.a(this.category, otherModel.category);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        result = l.b.a.a.a.x(this.status, result, 31);
        // category.hashCode() is called directly, so a null category throws here.
        return this.category.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = l.b.a.a.a.s("FavModel(id=");
        builder.append(this.id).append(", status=");
        builder.append(this.status).append(", category=");
        builder.append(this.category).append(')');
        return builder.toString();
    }

}
