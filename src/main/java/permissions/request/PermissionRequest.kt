/*
 * Value holder for a runtime permission request: a theme, a request code, the permission names and
 * optional dialog texts. equals and hashCode compare the permission array by content, so requests
 * listing the same names in the same order are equal.
 */
package permissions.request

class PermissionRequest(
    var theme: Int,
    var code: Int,
    var perms: Array<String>,
    var rationale: String?,
    var positiveButtonText: String?,
    var negativeButtonText: String?
) {

    /**
     * Every field is mutable and takes part in equality, so changing one after the request is
     * placed in a hash-based collection makes it unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionRequest

        if (theme != other.theme) return false
        if (code != other.code) return false
        if (!perms.contentEquals(other.perms)) return false
        if (rationale != other.rationale) return false
        if (positiveButtonText != other.positiveButtonText) return false
        if (negativeButtonText != other.negativeButtonText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme
        result = 31 * result + code
        // contentHashCode matches contentEquals; an identity hash would give equal requests
        // different hashes.
        result = 31 * result + perms.contentHashCode()
        result = 31 * result + (rationale?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the permission names instead of the array's identity.
        return "PermissionRequest(theme=$theme, code=$code, perms=${perms.contentToString()}, " +
            "rationale=$rationale, positiveButtonText=$positiveButtonText, " +
            "negativeButtonText=$negativeButtonText)"
    }
}
