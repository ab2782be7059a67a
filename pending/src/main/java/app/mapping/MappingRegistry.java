/*
 * Stores mapping definitions in a map whose key is built from each spec's scheme name, resource
 * name and version. Registering a definition whose key is already present replaces the earlier
 * one. Each registry gets a random UUID when it is built. Equality and hashing use only that UUID,
 * so two registries built separately compare unequal even with identical contents.
 */
package app.mapping;

import app.definition.MappingDefinition;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import transform.MappingSpec;

public final class MappingRegistry {

    public final HashMap<String, MappingDefinition> definitionsByKey = new HashMap<>();
    public final String uuid;
    public final HashSet primarySet;
    public final HashSet secondarySet;
    public final ArrayList entryList;

    public MappingRegistry() {
        // The UUID is fixed here and never reassigned, which keeps hashCode stable while the
        // registry sits in a hash-based collection.
        String uuidStr = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuidStr, "toString(...)");
        this.uuid = uuidStr;
        this.primarySet = new HashSet();
        this.secondarySet = new HashSet();
        this.entryList = new ArrayList();
    }

    public final void register(MappingDefinition mapping) {
        MappingSpec spec = mapping.spec;

        String key = Helpers.key(spec.schemeName, spec.resourceName,
                spec.version);

        // Fails if the derived key is null, before anything is written to the map.
        Intrinsics.checkNotNullParameter(key, "mapping");

        definitionsByKey.put(key, mapping);
    }

    // Two registries are equal when their ids match.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // Requires the exact class, not a subclass check, before the ids are compared.
            if (MappingRegistry.class == type) {
                MappingRegistry other = (MappingRegistry) o;
                if (!Intrinsics.areEqual(uuid, other.uuid)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }
}
