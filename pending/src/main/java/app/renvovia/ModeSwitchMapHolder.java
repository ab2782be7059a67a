package app.renvovia;

public abstract class ModeSwitchMapHolder {
   public static final int[] $SwitchMap$app$renvovia$AppMode;


   static {
      // One slot per AppMode value. Slots left at 0 match no mapped case, including when ONE is
      // missing.
      int[] map = new int[AppMode.values().length];

      try {
         // Referencing the constant fails with NoSuchFieldError if it is missing at runtime
         AppMode mode = AppMode.ONE;
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$renvovia$AppMode = map;
   }
}
