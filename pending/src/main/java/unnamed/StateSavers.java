/*
 * Holds state savers, each built at class initialisation from a save object and a restore object
 * that are chosen by integer selectors. resultOrFalse turns a value into its saved form through
 * one of these savers, and false stands in when there is nothing to save.
 */
package unnamed;

public abstract class StateSavers {

   /**
    * Each name gives the save selector and then the restore selector. For example, SAVER_20_23
    * pairs save 20 with restore 23. The name does not record whether a Set or a Group class is
    * used: SAVER_20_23 takes SaveLambdaSet(20) while SAVER_20_22 takes SaveLambdaGroup(20).
    */
   public static final FunctionSaver SAVER_20_23;
   public static final FunctionSaver SAVER_27_5;
   public static final FunctionSaver SAVER_9_17;
   public static final FunctionSaver SAVER_16_19;
   public static final FunctionSaver SAVER_18_20;
   public static final FunctionSaver SAVER_25_2;
   public static final FunctionSaver SAVER_6_13;
   public static final FunctionSaver SAVER_17_21;
   public static final FunctionSaver SAVER_19_22;
   public static final FunctionSaver SAVER_20_22;
   public static final FunctionSaver SAVER_21_24;
   public static final FunctionSaver SAVER_22_25;
   public static final FunctionSaver SAVER_23_26;
   public static final FunctionSaver SAVER_24_27;
   public static final FunctionSaver SAVER_26_28;
   public static final FunctionSaver SAVER_28_29;
   public static final FunctionSaver SAVER_29_0;
   /**
    * This is the only field not named after its selectors; it pairs the DefaultSaveLambda and
    * RESTORE_DEFAULT singletons.
    */
   public static final CompositeSaver DEFAULT_SAVER;
   public static final CompositeSaver SAVER_0_1;
   public static final CompositeSaver SAVER_1_3;
   public static final CompositeSaver SAVER_2_4;
   public static final FunctionSaver SAVER_3_6;
   public static final FunctionSaver SAVER_4_7;
   public static final CompositeSaver SAVER_5_8;
   public static final CompositeSaver SAVER_7_9;
   public static final CompositeSaver SAVER_8_10;
   public static final FunctionSaver SAVER_10_11;
   public static final FunctionSaver SAVER_11_12;
   public static final FunctionSaver SAVER_12_14;
   public static final CompositeSaver SAVER_13_15;
   public static final CompositeSaver SAVER_14_16;
   public static final CompositeSaver SAVER_15_18;

   /**
    * Returns what saver produces for value, but yields Boolean false when value is null without
    * calling save at all, and also when save returns null. Callers therefore never get null back.
    * For example, a null value gives false, while a value the saver maps to X gives X.
    */
   public static final Object resultOrFalse(Object value, StateSaver saver, SaveScope scope) {
      if(value != null) {
         Object saved = saver.save(scope, value);
         if(saved != null) {
            return saved;
         }
      }

      return Boolean.valueOf(false);
   }

   static {
      // The fields are assigned in this order while the class initialises, so a read reaching them
      // from a cyclic static initialiser before this block ends would see null.
      SAVER_20_23 = new FunctionSaver(new SaveLambdaSet(20), new RestoreLambdaSet(23));
      SAVER_27_5 = new FunctionSaver(new SaveLambdaSet(27), new RestoreLambdaGroup(5));
      SAVER_9_17 = new FunctionSaver(new SaveLambdaGroup(9), new RestoreLambdaGroup(17));
      SAVER_16_19 = new FunctionSaver(new SaveLambdaGroup(16), new RestoreLambdaGroup(19));
      SAVER_18_20 = new FunctionSaver(new SaveLambdaGroup(18), new RestoreLambdaGroup(20));
      SAVER_25_2 = new FunctionSaver(new SaveLambdaSet(25), new RestoreLambdaGroup(2));
      SAVER_6_13 = new FunctionSaver(new SaveLambdaGroup(6), new RestoreLambdaGroup(13));
      SAVER_17_21 = new FunctionSaver(new SaveLambdaGroup(17), new RestoreLambdaGroup(21));
      SAVER_19_22 = new FunctionSaver(new SaveLambdaGroup(19), new RestoreLambdaGroup(22));
      SAVER_20_22 = new FunctionSaver(new SaveLambdaGroup(20), new RestoreLambdaSet(22));
      SAVER_21_24 = new FunctionSaver(new SaveLambdaSet(21), new RestoreLambdaSet(24));
      SAVER_22_25 = new FunctionSaver(new SaveLambdaSet(22), new RestoreLambdaSet(25));
      SAVER_23_26 = new FunctionSaver(new SaveLambdaSet(23), new RestoreLambdaSet(26));
      SAVER_24_27 = new FunctionSaver(new SaveLambdaSet(24), new RestoreLambdaSet(27));
      SAVER_26_28 = new FunctionSaver(new SaveLambdaSet(26), new RestoreLambdaSet(28));
      SAVER_28_29 = new FunctionSaver(new SaveLambdaSet(28), new RestoreLambdaSet(29));
      SAVER_29_0 = new FunctionSaver(new SaveLambdaSet(29), new RestoreLambdaGroup(0));
      // The default pair reuses shared singleton instances, while every other saver here gets
      // newly built lambda objects.
      DefaultSaveLambda defaultSave = DefaultSaveLambda.INSTANCE;
      LambdaSingletons defaultRestore = LambdaSingletons.RESTORE_DEFAULT;
      DEFAULT_SAVER = new CompositeSaver(defaultSave, defaultRestore);
      // CompositeSaver and FunctionSaver take the same pair of arguments; the class chosen on each
      // line matches the field's declared type.
      SAVER_0_1 = new CompositeSaver(new SaveLambdaGroup(0), new RestoreLambdaGroup(1));
      SAVER_1_3 = new CompositeSaver(new SaveLambdaGroup(1), new RestoreLambdaGroup(3));
      SAVER_2_4 = new CompositeSaver(new SaveLambdaGroup(2), new RestoreLambdaGroup(4));
      SAVER_3_6 = new FunctionSaver(new SaveLambdaGroup(3), new RestoreLambdaGroup(6));
      SAVER_4_7 = new FunctionSaver(new SaveLambdaGroup(4), new RestoreLambdaGroup(7));
      SAVER_5_8 = new CompositeSaver(new SaveLambdaGroup(5), new RestoreLambdaGroup(8));
      SAVER_7_9 = new CompositeSaver(new SaveLambdaGroup(7), new RestoreLambdaGroup(9));
      SAVER_8_10 = new CompositeSaver(new SaveLambdaGroup(8), new RestoreLambdaGroup(10));
      SAVER_10_11 = new FunctionSaver(new SaveLambdaGroup(10), new RestoreLambdaGroup(11));
      SAVER_11_12 = new FunctionSaver(new SaveLambdaGroup(11), new RestoreLambdaGroup(12));
      SAVER_12_14 = new FunctionSaver(new SaveLambdaGroup(12), new RestoreLambdaGroup(14));
      SAVER_13_15 = new CompositeSaver(new SaveLambdaGroup(13), new RestoreLambdaGroup(15));
      SAVER_14_16 = new CompositeSaver(new SaveLambdaGroup(14), new RestoreLambdaGroup(16));
      SAVER_15_18 = new CompositeSaver(new SaveLambdaGroup(15), new RestoreLambdaGroup(18));
   }

}
