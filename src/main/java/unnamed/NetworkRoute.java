package unnamed;

import java.util.List;

public interface NetworkRoute extends vh3, gi3 {
   List<iv3> getHops();

   hv3 getGateway();

   n24 getDevice();

   fv3 getProtocol();

   jv3 getInterface();

   pw3 getMetric();

   public static enum CompatibilityLevel {
      COMPATIBLE,
      NEEDS_WRAPPER,
      INCOMPATIBLE;
   }
}
