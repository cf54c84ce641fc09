/*
 * Holds a shared instance and two fixed sets of three ComponentType values each. Because toSet
 * returns an ordered set, iteration follows the listed order.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class EmulatorFeatureSets {
   public static final EmulatorFeatureSets instance = new EmulatorFeatureSets();
   public static final Set coreComponents = ArraysKt.toSet(new ComponentType[]{ComponentType.RootFileSystem, ComponentType.Box64, ComponentType.Wine});
   public static final Set inputComponents = ArraysKt.toSet(new ComponentType[]{ComponentType.AudioBridge, ComponentType.InputBridge, ComponentType.WineD3d});
}
