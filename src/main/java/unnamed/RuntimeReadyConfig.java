/*
 * Holds the X11 display name and the three host service socket paths, checks them at construction,
 * and compares instances by all four values.
 */
package unnamed;

import java.util.Iterator;

public final class RuntimeReadyConfig implements HostServices{
   public final String audioSocketPath;
   public final String display;
   public final String sysVSharedMemorySocketPath;
   public final String x11SocketPath;

   public RuntimeReadyConfig(String display, String x11SocketPath, String sysVSharedMemorySocketPath, String audioSocketPath) {
      this.display = display;
      this.x11SocketPath = x11SocketPath;
      this.sysVSharedMemorySocketPath = sysVSharedMemorySocketPath;
      this.audioSocketPath = audioSocketPath;
      // The display is checked first. An invalid display is logged and construction is aborted, so
      // no instance holds a display that DisplayValidator rejects.
      if (!DisplayValidator.INSTANCE.isValid(display)) {
         Logger2.error("Invalid X11 display");
         throw null;
      } else {
         Iterator iterator = InfoBase.listOf(new String[]{x11SocketPath, sysVSharedMemorySocketPath, audioSocketPath}).iterator();

         while(iterator.hasNext()) {
            // Each socket path must start with '/'. The first one that does not is logged and
            // aborts construction. Example: x11SocketPath "tmp/X0" fails even when the other two
            // paths pass.
            if (!StringChecks.startsWith((String)iterator.next(), '/')) {
               Logger2.error("Runtime host service socket paths must be absolute");
               throw null;
            }
         }

      }
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RuntimeReadyConfig) {
            RuntimeReadyConfig config = (RuntimeReadyConfig)other;
            if (this.display.equals(config.display) && this.x11SocketPath.equals(config.x11SocketPath) && this.sysVSharedMemorySocketPath.equals(config.sysVSharedMemorySocketPath) && this.audioSocketPath.equals(config.audioSocketPath)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Combines the four fields in constructor order, with audioSocketPath added last.
      return this.audioSocketPath.hashCode() + HashUtil.combine(HashUtil.combine(this.display.hashCode() * 31, this.x11SocketPath, 31), this.sysVSharedMemorySocketPath, 31);
   }

   public final String toString() {
      return FormatUtils.concatStart("Ready(display=", this.display, ", x11SocketPath=", this.x11SocketPath, ", sysVSharedMemorySocketPath=").append(this.sysVSharedMemorySocketPath).append(", audioSocketPath=").append(this.audioSocketPath).append(")").toString();
   }
}
