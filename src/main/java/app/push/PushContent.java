/*
 * Value holder for a push's title and body, both of which may be null, with equality and hashing
 * by field. toString labels the value FirebasePushContent.
 */
package app.push;

import kotlin.jvm.internal.Intrinsics;



public final class PushContent {
    public final String title;
    public final String body;

    public PushContent(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof PushContent)) {
            return false;
        }
        else {
            PushContent content2 = (PushContent)other;
            // Titles are compared first, and the bodies only when the titles match. Two instances
            // with null titles and equal bodies are equal.
            if (!Intrinsics.areEqual(this.title, content2.title)) {
                return false;
            }
            else {
                return (Intrinsics.areEqual(this.body, content2.body));
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, consistent with equals, which accepts nulls.
        return ((this.title == null ? 0 : this.title.hashCode()) * 31 + (this.body == null ? 0 : this.body.hashCode()));
    }

    @Override
    public String toString() {
        return "FirebasePushContent(title=" + this.title + ", body=" + this.body + ")";
    }
}
