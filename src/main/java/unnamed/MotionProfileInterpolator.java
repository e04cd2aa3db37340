/*
 * Plans and evaluates a one-dimensional move from start toward a destination as up to three
 * segments of linearly changing velocity. The first goes from startVelocity to peakVelocity over
 * accelDuration. The second goes from peakVelocity to the value held in deceleration over
 * cruiseDuration. The third goes from that value to zero over decelDuration. setup must run before
 * getInterpolation. planProfile sets phase to the number of segments used, and getInterpolation
 * stores the time that getVelocity reads.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

public class MotionProfileInterpolator extends MotionInterpolator {
   public float accelDistance;
   public float accelDuration;
   public float cruiseDistance;
   public float cruiseDuration;
   public float deceleration;
   public float decelDuration;
   public float lastTime;
   public float peakVelocity;
   public int phase;
   public boolean reversed = false;
   public float start;
   public float startVelocity;
   public float totalDistance;

   /**
    * velocity is signed along the real axis; for a move toward a smaller value it is negated and
    * distance is made positive, so planning always runs forward.
    */
   public void setup(float start, float destination, float velocity, float maxTime, float maxAcceleration, float maxVelocity) {
      this.start = start;
      boolean reversed;
      if (start > destination) {
         reversed = true;
      } else {
         reversed = false;
      }

      this.reversed = reversed;
      float distance;
      if (reversed) {
         velocity = -velocity;
         distance = start - destination;
      } else {
         distance = destination - start;
      }

      this.planProfile(velocity, distance, maxAcceleration, maxVelocity, maxTime);
   }

   @Override
   public float getInterpolation(float time) {
      float accelDuration = this.accelDuration;
      float position;
      if (time <= accelDuration) {
         float startVelocity = this.startVelocity;
         // Integral of a linear velocity ramp, v0·t + (vp − v0)·t²/(2·T1); the later segments use
         // the same form, offset by the distance already covered.
         position = (this.peakVelocity - startVelocity) * time * time / (accelDuration * 2.0F) + startVelocity * time;
      } else {
         int phase = this.phase;
         if (phase == 1) {
            // A phase-1 plan ends at rest after its single segment, so the position stays at the
            // end point.
            position = this.accelDistance;
         } else {
            float cruiseTime = time - accelDuration;
            float cruiseDuration = this.cruiseDuration;
            if (cruiseTime < cruiseDuration) {
               float accelDistance = this.accelDistance;
               float peakVelocity = this.peakVelocity;
               position = (this.deceleration - peakVelocity) * cruiseTime * cruiseTime / (cruiseDuration * 2.0F) + (peakVelocity * cruiseTime + accelDistance);
            } else if (phase == 2) {
               position = this.cruiseDistance;
            } else {
               float decelTime = cruiseTime - cruiseDuration;
               float decelDuration = this.decelDuration;
               if (decelTime < decelDuration) {
                  float cruiseDistance = this.cruiseDistance;
                  float travelled = this.deceleration * decelTime;
                  position = cruiseDistance + travelled - travelled * decelTime / (decelDuration * 2.0F);
               } else {
                  position = this.totalDistance;
               }
            }
         }
      }

      this.lastTime = time;
      // Adding to or subtracting from start undoes the mirroring done in setup.
      return this.reversed ? this.start - position : this.start + position;
   }

   @Override
   public float getVelocity() {
      // Reads the time of the latest getInterpolation call, with the sign flipped back for
      // mirrored moves.
      return this.reversed ? -this.velocityAt(this.lastTime) : this.velocityAt(this.lastTime);
   }

   public float velocityAt(float time) {
      float duration = this.accelDuration;
      float from;
      float to;
      if (time <= duration) {
         from = this.startVelocity;
         to = this.peakVelocity;
      } else {
         int phase = this.phase;
         if (phase == 1) {
            return 0.0F;
         }
         time -= duration;
         duration = this.cruiseDuration;
         if (!(time < duration)) {
            if (phase == 2) {
               return this.cruiseDistance;
            }
            float decelTime = time - duration;
            float decelDuration = this.decelDuration;
            if (decelTime < decelDuration) {
               float deceleration = this.deceleration;
               return deceleration - decelTime * deceleration / decelDuration;
            }
            return this.totalDistance;
         }
         from = this.peakVelocity;
         to = this.deceleration;
      }
      return (to - from) * time / duration + from;
   }

   public final void planProfile(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
      if (velocity == 0.0F) {
         // A zero speed becomes a tiny positive one, so the divisions by velocity below stay
         // finite.
         velocity = 1.0E-4F;
      }

      this.startVelocity = velocity;
      float stopTime = velocity / maxAcceleration;
      float stopDistance = stopTime * velocity / 2.0F;
      // Moving away from the target means ramping toward it, then braking to rest. The peak
      // sqrt(a·d + v²/2) makes the two ramps cover d plus the v²/(2a) first lost going backwards.
      // If that peak is above maxVelocity, a constant-speed stretch at maxVelocity is inserted
      // instead.
      if (velocity < 0.0F) {
         float peak = (float)Math.sqrt((distance - -velocity / maxAcceleration * velocity / 2.0F) * maxAcceleration);
         if (peak < maxVelocity) {
            this.phase = 2;
            this.startVelocity = velocity;
            this.peakVelocity = peak;
            this.deceleration = 0.0F;
            float accelTime = this.accelDuration = (peak - velocity) / maxAcceleration;
            this.cruiseDuration = peak / maxAcceleration;
            this.accelDistance = (velocity + peak) * accelTime / 2.0F;
            this.cruiseDistance = distance;
            this.totalDistance = distance;
            return;
         }
         this.phase = 3;
         this.startVelocity = velocity;
         this.peakVelocity = maxVelocity;
         this.deceleration = maxVelocity;
         float accelTime = this.accelDuration = (maxVelocity - velocity) / maxAcceleration;
         float decelTime = this.decelDuration = maxVelocity / maxAcceleration;
         float rampUpDistance = (velocity + maxVelocity) * accelTime / 2.0F;
         float rampDownDistance = decelTime * maxVelocity / 2.0F;
         this.cruiseDuration = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
         this.accelDistance = rampUpDistance;
         this.cruiseDistance = distance - rampDownDistance;
         this.totalDistance = distance;
         return;
      }
      // Braking at maxAcceleration would reach or pass the target, so one steeper ramp stops
      // exactly at it in 2d/v. For example, v=2, a=1, d=1 gives a stop distance of 2 ≥ 1 and a
      // duration of 1.
      if (stopDistance >= distance) {
         this.phase = 1;
         this.startVelocity = velocity;
         this.peakVelocity = 0.0F;
         this.accelDistance = distance;
         this.accelDuration = 2.0F * distance / velocity;
         return;
      }
      float remaining = distance - stopDistance;
      float coastTime = remaining / velocity;
      // Coast at the current speed and then brake, if that fits within maxTime. For v=1, a=1, d=4
      // the stop distance is 0.5, the coast covers 3.5 in 3.5 and the total time is 4.5, so this
      // plan is chosen only when maxTime exceeds 4.5.
      if (coastTime + stopTime < maxTime) {
         this.phase = 2;
         this.startVelocity = velocity;
         this.peakVelocity = velocity;
         this.deceleration = 0.0F;
         this.accelDistance = remaining;
         this.cruiseDistance = distance;
         this.accelDuration = coastTime;
         this.cruiseDuration = stopTime;
         return;
      }
      // Otherwise speed up, then brake; peak = sqrt(v²/2 + a·d) makes both ramps cover d exactly.
      // With v=1, a=1, d=4 the peak is about 2.12, reached after about 1.12 and followed by about
      // 2.12 of braking.
      float peak = (float)Math.sqrt(velocity * velocity / 2.0F + maxAcceleration * distance);
      float accelTime = (peak - velocity) / maxAcceleration;
      this.accelDuration = accelTime;
      float decelTime = this.cruiseDuration = peak / maxAcceleration;
      if (peak < maxVelocity) {
         this.phase = 2;
         this.startVelocity = velocity;
         this.peakVelocity = peak;
         this.deceleration = 0.0F;
         this.accelDuration = accelTime;
         this.cruiseDuration = decelTime;
         this.accelDistance = (velocity + peak) * accelTime / 2.0F;
         this.cruiseDistance = distance;
         return;
      }
      // If the peak would exceed maxVelocity, the plan ramps up to maxVelocity, cruises, then
      // ramps down. For v≈0, a=1, d=4, maxVelocity=1, each ramp lasts 1 and covers 0.5, and the
      // cruise lasts (4 − 1)/1 = 3.
      this.phase = 3;
      this.startVelocity = velocity;
      this.peakVelocity = maxVelocity;
      this.deceleration = maxVelocity;
      float rampUpTime = this.accelDuration = (maxVelocity - velocity) / maxAcceleration;
      float rampDownTime = this.decelDuration = maxVelocity / maxAcceleration;
      float rampUpDistance = (velocity + maxVelocity) * rampUpTime / 2.0F;
      float rampDownDistance = rampDownTime * maxVelocity / 2.0F;
      this.cruiseDuration = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
      this.accelDistance = rampUpDistance;
      this.cruiseDistance = distance - rampDownDistance;
      this.totalDistance = distance;
   }
}
