package unnamed;

import java.util.Objects;

/**
 * One installed component of a runtime profile: its id, name and version as the manifest gave
 * them, its type, and the directory it is unpacked in.
 */
public final class ComponentRoot {
    public final String id;
    public final String name;
    public final String version;
    public final ComponentType type;
    public final String path;

    public ComponentRoot(String id, String name, String version, ComponentType type, String path) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.type = type;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentRoot)) {
            return false;
        }
        ComponentRoot component = (ComponentRoot) other;
        return id.equals(component.id) && name.equals(component.name) && version.equals(component.version) && type == component.type
                && path.equals(component.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, version, type, path);
    }

    @Override
    public final String toString() {
        return "ComponentRoot(id=" + id + ", name=" + name + ", version=" + version + ", type=" + type + ", path=" + path + ")";
    }
}
