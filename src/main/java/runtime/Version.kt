package runtime

public class Version(
    public val major: Int,
    public val minor: Int,
    public val patch: Int
) : Comparable<Version> {
    init {
        // Each part must fit in 0..255 so that the packed code stays unique per version.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    /**
     * For example, 1.6.0 packs to 65536 + 1536 + 0 = 67072.
     */
    private val code = (major shl 16) + (minor shl 8) + patch

    /**
     * Codes lie in 0..16777215, so this subtraction cannot overflow.
     */
    public override operator fun compareTo(other: Version): Int = this.code - other.code

    public override fun equals(other: Any?): Boolean = (this === other) || (other is Version && this.code == other.code)

    public override fun hashCode(): Int = code

    /**
     * Returns a string representation of this version in the format `"$major.$minor.$patch"`.
     * For example, for version 1.8.0 returns the string "1.8.0".
     */
    public override fun toString(): String = "$major.$minor.$patch"

    public companion object {
        public val CURRENT: Version = Version(1, 6, 0)
    }
}
