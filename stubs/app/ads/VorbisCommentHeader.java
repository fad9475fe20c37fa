// Replaces ExoPlayer's VorbisUtil.CommentHeader (as bundled in the ad SDK), returned by AdHelpers.readVorbisComment.
package app.ads;

public final class VorbisCommentHeader {
    public final String vendor;
    public final String[] comments;

    public VorbisCommentHeader(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
