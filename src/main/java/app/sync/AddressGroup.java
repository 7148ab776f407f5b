/*
 * Groups one or more socket addresses with their Attributes as a value object. The constructor
 * copies the given list into an unmodifiable one, so later changes to the caller's list do not
 * show here, and caches its hash. equals compares the addresses in order and then the attributes,
 * while the hash covers only the addresses, so groups that differ only in attributes share a hash.
 */
package app.sync;

import com.google.android.gms.internal.ads.ys0;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A non-empty, unmodifiable list of equivalent socket addresses together with their
 * {@link Attributes}.
 *
 * <p>Equal objects have equal hashCode.
 */
public final class AddressGroup {

    public final Attributes attributes;
    public final List<SocketAddress> addresses;
    public final int hash;

    /**
     * Attributes compare keys by identity, so lookups must use this exact constant instance, not a
     * new key with the same string.
     */
    public static final AttributeKey AUTHORITY_OVERRIDE_KEY =
            new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");

    public AddressGroup(SocketAddress address) {
        // A single address gets the shared EMPTY attributes.
        this(Collections.singletonList(address), Attributes.EMPTY);
    }

    public AddressGroup(List<SocketAddress> addresses, Attributes attributes) {
        ys0.p(!addresses.isEmpty(), "addrs is empty");
        this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
        ys0.s(attributes, "attrs");
        this.attributes = attributes;
        // Computed once, because the wrapped list can't be changed through this object afterwards.
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        AddressGroup that = (AddressGroup) o;
        // Checking sizes first keeps the loop below from indexing past the shorter list.
        if (this.addresses.size() != that.addresses.size()) {
            return false;
        }
        for (int i = 0; i < this.addresses.size(); i++) {
            if (!this.addresses.get(i).equals(that.addresses.get(i))) {
                return false;
            }
        }
        if (!this.attributes.equals(that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }

}
