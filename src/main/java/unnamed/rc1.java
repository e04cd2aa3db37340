package unnamed;

import androidx.annotation.RecentlyNonNull;

public class rc1 {

   /**
    * b and c are declared before a because static fields initialize in textual order, and a reads
    * both.
    */
   public static final i20.f<vy0> b = new i20.f<>();
   public static final i20.a_2<vy0, i20.c.c_2> c = new od1();
   @RecentlyNonNull
   public static final i20<i20.c.c_2> a = new i20<>(
           "LocationServices.API", rc1.c, rc1.b);

}
