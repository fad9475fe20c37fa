/*
 * Mutation that carries only a key and a precondition, for checks inside a transaction; it never
 * changes a document. Both apply methods call Assert.fail and then throw, so neither returns
 * normally. Equality, hashing and toString rest on the key and precondition alone.
 */
package mutation;

import document.DocumentKey;
import document.MutableDocument;
import time.Timestamp;

import ads.Assert;

public final class VerifyMutation extends Mutation {
    public VerifyMutation(DocumentKey key, Precondition precondition) {
        super(key, precondition);
    }

    @Override
    public MaybeDocument applyToLocalView(MutableDocument document, MaybeDocument baseDoc, Timestamp localWriteTime) {
        Assert.fail("VerifyMutation should only be used in Transactions.");
        // If Assert.fail ever returns, throw null raises a NullPointerException, so the method
        // cannot fall through.
        throw null;
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        Assert.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VerifyMutation.class != o.getClass()) {
            return false;
        }
        return hasSameKeyAndPrecondition((VerifyMutation) o);
    }

    @Override
    public int hashCode() {
        return baseHashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyMutation{");
        sb.append(baseString());
        sb.append("}");
        return sb.toString();
    }
}
