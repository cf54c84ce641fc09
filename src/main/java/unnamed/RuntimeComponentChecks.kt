/*
 * Checks runtime components in two ways. One asks whether a native library root has a subdirectory
 * whose name starts with any given prefix, ignoring case. The other walks a dependency graph depth
 * first and records each cycle it finds. Callers share states, path and cycles across visits:
 * state 1 marks a name on the current path, 2 a finished one.
 */
package unnamed

import java.io.File

/**
 * Checks on runtime components: native library folders and the dependency graph of the manifest.
 */
object RuntimeComponentChecks {
        @JvmStatic
        fun hasSubdirectoryMatching(
            nativeLibraryRoot: File,
            vararg requiredPrefixes: String
        ): Boolean {
            val files = nativeLibraryRoot.listFiles() ?: emptyArray()
            val subdirs = files.filter(File::isDirectory)
            // A root with no subdirectories, or one that listFiles cannot read (null), gives
            // false.
            if (subdirs.isEmpty()) return false
            return subdirs.any { dir ->
                requiredPrefixes.any { dir.name.startsWith(it, true) }
            }
        }

        @JvmStatic
        fun visitDependencies(
            states: LinkedHashMap<String, Int>,
            path: ArrayList<String>,
            cycles: LinkedHashSet<String>,
            graph: LinkedHashMap<String, Set<String>>,
            name: String
        ) {
            val state = states[name]
            // Reaching a name that is still on the path closes a cycle: with path a, b and then a
            // again, it records a -> b -> a.
            if (state == 1) {
                val index = path.indexOf(name)
                if (index >= 0) {
                    cycles.add(
                        "Runtime component dependency cycle: " +
                            (path.subList(index, path.size) + name).joinToString(" -> ")
                    )
                }
                return
            }
            if (state != 2) {
                states[name] = 1
                path.add(name)
                for (dependency in graph[name] ?: emptySet()) {
                    visitDependencies(states, path, cycles, graph, dependency)
                }
                // Popping the name before marking it 2 keeps path equal to the current chain, so
                // later cycles are reported from the right start.
                path.removeAt(path.size - 1)
                states[name] = 2
            }
        }
}
