package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content blocks and value labels, selected by {@code kind}.
 */
public final class ContentRenderer implements Function3 {
    /**
     * Fixed at construction and read on every call: values 0 to 28 select their own case in d, and
     * any other value, negative ones included, takes the final Window2 branch.
     */
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * arg0 is cast to the type the selected case expects, arg1 to z21 and arg2 to Integer. A wrong
     * type throws ClassCastException, and a null arg2 throws NullPointerException when unboxed,
     * even in cases 23 onward that discard its value. Cases 0 to 22 always return ag3.a; later
     * cases return a label, or null from the default arm of an ordinal switch.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object object = null;
        switch (this.kind) {
            case 0: {
                tk2 weightModifier = (tk2) arg0;
                ComposeComposer composeComposer = (ComposeComposer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Called only so that a null arg0 throws NullPointerException here; the value is
                // not otherwise used in this case.
                weightModifier.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, 17 gives true and 0 gives true. Bit 0 is passed
                // separately as intValue & 1.
                if (!composeComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composeComposer.skipToGroupEnd();
                } else {
                    // With a non-null third argument the call passes 432 and 8. Cases that pass
                    // null there use 48 and 12, and every call here keeps that pairing.
                    k91.a(ew.z(), null, fy2.g(qt1.a, 18.0f), 0L, composeComposer, 432, 8);
                    // A non-null second argument goes with the final mask 262140 (0x3FFFC). Cases
                    // passing null there use 262142 (0x3FFFE), and the two differ only in bit 1.
                    // Cases 0 and 1 pad by 6f, other labelled cases by 8f.
                    j93.b(ug3.a0(R.string.settings_gpu_driver_download_apply, composeComposer), ae1.V(qt1.a, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                tk2 weightModifier2 = (tk2) arg0;
                ComposeComposer composeComposer2 = (ComposeComposer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                weightModifier2.getClass();
                if (!composeComposer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composeComposer2.skipToGroupEnd();
                } else {
                    k91.a(ew.C(), null, fy2.g(qt1.a, 18.0f), 0L, composeComposer2, 432, 8);
                    j93.b(ug3.a0(R.string.settings_gpu_driver_remove_short, composeComposer2), ae1.V(qt1.a, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer2, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                tk2 weightModifier3 = (tk2) arg0;
                ComposeComposer composeComposer3 = (ComposeComposer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                weightModifier3.getClass();
                if (!composeComposer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composeComposer3.skipToGroupEnd();
                } else {
                    // No size modifier is given here, so the pair is 48 and 12 rather than the 432
                    // and 8 used in cases 0 and 1.
                    k91.a(xb0.C(), null, null, 0L, composeComposer3, 48, 12);
                    j93.b(ug3.a0(R.string.library_add_game, composeComposer3), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer3, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ui1 layoutSpec = (ui1) arg0;
                ComposeComposer composeComposer4 = (ComposeComposer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                layoutSpec.getClass();
                if (!composeComposer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composeComposer4.skipToGroupEnd();
                } else {
                    // Cases 3 and 16 build the same block, so keep the two in step when either
                    // changes.
                    tt1 boxModifier = ae1.R(fy2.c(qt1.a, 1.0f), 24.0f);
                    pr1 measurePolicy = mo.c(zf2.j, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T
                    // = 0x1_0000_0002 this gives 3.
                    int hashCode = Long.hashCode(composeComposer4.compoundKeyHash);
                    CompositionLocalMap localMap = composeComposer4.currentCompositionLocalScope();
                    tt1 materialized = lw.Q(composeComposer4, boxModifier);
                    x20.c.getClass();
                    q30 constructor = w20.b;
                    // Z() opens the block and p(true) further down closes it; the branch on S, the
                    // setters and df2.a all have to stay between the two.
                    composeComposer4.startReusableNode();
                    if (composeComposer4.inserting) {
                        composeComposer4.createNode(constructor);
                    } else {
                        composeComposer4.useNode();
                    }
                    Updater.set(w20.f, composeComposer4, measurePolicy);
                    Updater.set(w20.e, composeComposer4, localMap);
                    Updater.set(w20.g, composeComposer4, Integer.valueOf(hashCode));
                    Updater.init(composeComposer4, w20.h);
                    Updater.set(w20.d, composeComposer4, materialized);
                    df2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composeComposer4, 0, 63);
                    composeComposer4.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ui1 layoutSpec2 = (ui1) arg0;
                ComposeComposer composeComposer5 = (ComposeComposer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                layoutSpec2.getClass();
                if (!composeComposer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composeComposer5.skipToGroupEnd();
                } else {
                    LoadCallback.emptyState(R.string.library_empty_title, R.string.library_empty_description, null, null, null, composeComposer5, 0, 28);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                tk2 weightModifier4 = (tk2) arg0;
                ComposeComposer composeComposer6 = (ComposeComposer) arg1;
                int intValue6 = ((Integer) arg2).intValue();
                weightModifier4.getClass();
                if (!composeComposer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composeComposer6.skipToGroupEnd();
                } else {
                    k91.a(aw.y(), null, null, 0L, composeComposer6, 48, 12);
                    j93.b(ug3.a0(R.string.runtime_download_install, composeComposer6), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer6, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                tk2 weightModifier5 = (tk2) arg0;
                ComposeComposer composeComposer7 = (ComposeComposer) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                weightModifier5.getClass();
                if (!composeComposer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composeComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                tk2 weightModifier6 = (tk2) arg0;
                ComposeComposer composeComposer8 = (ComposeComposer) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                weightModifier6.getClass();
                if (!composeComposer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composeComposer8.skipToGroupEnd();
                } else {
                    k91.a(j42.t(), null, null, 0L, composeComposer8, 48, 12);
                    j93.b(ug3.a0(R.string.onboarding_retry, composeComposer8), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer8, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                tk2 weightModifier7 = (tk2) arg0;
                ComposeComposer composeComposer9 = (ComposeComposer) arg1;
                int intValue9 = ((Integer) arg2).intValue();
                weightModifier7.getClass();
                if (!composeComposer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composeComposer9.skipToGroupEnd();
                } else {
                    // Cases 8 and 9 emit identical icon and label; only the kind value tells them
                    // apart.
                    k91.a(j42.t(), null, null, 0L, composeComposer9, 48, 12);
                    j93.b(ug3.a0(R.string.onboarding_components_retry, composeComposer9), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer9, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                tk2 weightModifier8 = (tk2) arg0;
                ComposeComposer composeComposer10 = (ComposeComposer) arg1;
                int intValue10 = ((Integer) arg2).intValue();
                weightModifier8.getClass();
                if (!composeComposer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composeComposer10.skipToGroupEnd();
                } else {
                    k91.a(j42.t(), null, null, 0L, composeComposer10, 48, 12);
                    j93.b(ug3.a0(R.string.onboarding_components_retry, composeComposer10), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer10, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                tk2 weightModifier9 = (tk2) arg0;
                ComposeComposer composeComposer11 = (ComposeComposer) arg1;
                int intValue11 = ((Integer) arg2).intValue();
                weightModifier9.getClass();
                if (!composeComposer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composeComposer11.skipToGroupEnd();
                } else {
                    k91.a(ae1.H(), null, null, 0L, composeComposer11, 48, 12);
                    j93.b(ug3.a0(R.string.onboarding_back, composeComposer11), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer11, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                tk2 weightModifier10 = (tk2) arg0;
                ComposeComposer composeComposer12 = (ComposeComposer) arg1;
                int intValue12 = ((Integer) arg2).intValue();
                weightModifier10.getClass();
                if (!composeComposer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composeComposer12.skipToGroupEnd();
                } else {
                    // Unlike the other labelled cases, the text comes before the icon here, and
                    // the 8f padding sits on the icon's modifier instead of the label's.
                    j93.b(ug3.a0(R.string.onboarding_next, composeComposer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer12, 0, 0, 262142);
                    // The arrow icon is built once and cached.
                    q91 arrowIcon = CachedIcons.autoMirroredRoundedArrowForward;
                    // A null field means the icon has not been built yet. Because the result lives
                    // in a static field, edits to the path below only show up in a process that
                    // has not built it before.
                    if (arrowIcon == null) {
                        p91 builder = new p91("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = eh3.a;
                        w03 fill = new w03(fy.b);
                        b72 path = new b72();
                        path.i(5.0f, 13.0f);
                        path.f(11.17f);
                        path.h(-4.88f, 4.88f);
                        path.d(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
                        path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.h(6.59f, -6.59f);
                        path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.h(-6.58f, -6.6f);
                        path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.g(16.17f, 11.0f);
                        path.e(5.0f);
                        path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.k(0.45f, 1.0f, 1.0f, 1.0f);
                        path.b();
                        p91.a(builder, path.a, fill);
                        arrowIcon = builder.b();
                        CachedIcons.autoMirroredRoundedArrowForward = arrowIcon;
                    }
                    k91.a(arrowIcon, null, ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composeComposer12, 432, 8);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ui1 layoutSpec3 = (ui1) arg0;
                ComposeComposer composeComposer13 = (ComposeComposer) arg1;
                int intValue13 = ((Integer) arg2).intValue();
                layoutSpec3.getClass();
                if (!composeComposer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composeComposer13.skipToGroupEnd();
                } else {
                    // The third argument is given here, so the mask is 262138 (0x3FFFA), which has
                    // bit 2 clear rather than bit 1.
                    j93.b(ug3.a0(R.string.save_manager_description, composeComposer13), null, ((ly) composeComposer13.consume(ny.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer13, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ui1 layoutSpec4 = (ui1) arg0;
                ComposeComposer composeComposer14 = (ComposeComposer) arg1;
                int intValue14 = ((Integer) arg2).intValue();
                layoutSpec4.getClass();
                if (!composeComposer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composeComposer14.skipToGroupEnd();
                } else {
                    i43.a(fy2.c(qt1.a, 1.0f), ok2.a(20.0f), ((ly) composeComposer14.consume(ny.a)).F, 0L, 0.0f, 0.0f, null, xb0.k, composeComposer14, 12582918, 120);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                tk2 weightModifier11 = (tk2) arg0;
                ComposeComposer composeComposer15 = (ComposeComposer) arg1;
                int intValue15 = ((Integer) arg2).intValue();
                weightModifier11.getClass();
                if (!composeComposer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composeComposer15.skipToGroupEnd();
                } else {
                    // The upload icon is built once and cached.
                    q91 uploadIcon = LoadCallback.roundedCloudUpload;
                    // Null means not built yet. Once stored in the static field, the same q91 is
                    // reused on every later call in this process.
                    if (uploadIcon == null) {
                        p91 builder2 = new p91("Rounded.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = eh3.a;
                        w03 fill2 = new w03(fy.b);
                        b72 path2 = x32.g(19.35f, 10.04f);
                        path2.c(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path2.c(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path2.c(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        path2.d(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path2.f(13.0f);
                        path2.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path2.d(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        path2.b();
                        path2.i(14.0f, 13.0f);
                        path2.m(4.0f);
                        path2.f(-4.0f);
                        path2.m(-4.0f);
                        path2.e(7.0f);
                        path2.h(4.65f, -4.65f);
                        path2.d(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        path2.g(17.0f, 13.0f);
                        path2.f(-3.0f);
                        path2.b();
                        p91.a(builder2, path2.a, fill2);
                        uploadIcon = builder2.b();
                        LoadCallback.roundedCloudUpload = uploadIcon;
                    }
                    k91.a(uploadIcon, null, null, 0L, composeComposer15, 48, 12);
                    j93.b(ug3.a0(R.string.save_manager_export, composeComposer15), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer15, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                tk2 weightModifier12 = (tk2) arg0;
                ComposeComposer composeComposer16 = (ComposeComposer) arg1;
                int intValue16 = ((Integer) arg2).intValue();
                weightModifier12.getClass();
                if (!composeComposer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composeComposer16.skipToGroupEnd();
                } else {
                    k91.a(ew.z(), null, null, 0L, composeComposer16, 48, 12);
                    j93.b(ug3.a0(R.string.save_manager_import, composeComposer16), ae1.V(qt1.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer16, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ui1 layoutSpec5 = (ui1) arg0;
                ComposeComposer composeComposer17 = (ComposeComposer) arg1;
                int intValue17 = ((Integer) arg2).intValue();
                layoutSpec5.getClass();
                if (!composeComposer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composeComposer17.skipToGroupEnd();
                } else {
                    // Same steps and ordering as case 3: Z() first, then create or reuse by S, the
                    // setters and df2.a, and finally p(true).
                    tt1 boxModifier2 = ae1.R(fy2.c(qt1.a, 1.0f), 24.0f);
                    pr1 measurePolicy2 = mo.c(zf2.j, false);
                    int hashCode2 = Long.hashCode(composeComposer17.compoundKeyHash);
                    CompositionLocalMap localMap2 = composeComposer17.currentCompositionLocalScope();
                    tt1 materialized2 = lw.Q(composeComposer17, boxModifier2);
                    x20.c.getClass();
                    q30 constructor2 = w20.b;
                    composeComposer17.startReusableNode();
                    if (composeComposer17.inserting) {
                        composeComposer17.createNode(constructor2);
                    } else {
                        composeComposer17.useNode();
                    }
                    Updater.set(w20.f, composeComposer17, measurePolicy2);
                    Updater.set(w20.e, composeComposer17, localMap2);
                    Updater.set(w20.g, composeComposer17, Integer.valueOf(hashCode2));
                    Updater.init(composeComposer17, w20.h);
                    Updater.set(w20.d, composeComposer17, materialized2);
                    df2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composeComposer17, 0, 63);
                    composeComposer17.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                tk2 weightModifier13 = (tk2) arg0;
                ComposeComposer composeComposer18 = (ComposeComposer) arg1;
                int intValue18 = ((Integer) arg2).intValue();
                weightModifier13.getClass();
                if (!composeComposer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composeComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                tk2 weightModifier14 = (tk2) arg0;
                ComposeComposer composeComposer19 = (ComposeComposer) arg1;
                int intValue19 = ((Integer) arg2).intValue();
                weightModifier14.getClass();
                if (!composeComposer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composeComposer19.skipToGroupEnd();
                } else {
                    j93.b(ug3.a0(R.string.close, composeComposer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer19, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                tk2 weightModifier15 = (tk2) arg0;
                ComposeComposer composeComposer20 = (ComposeComposer) arg1;
                int intValue20 = ((Integer) arg2).intValue();
                weightModifier15.getClass();
                if (!composeComposer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composeComposer20.skipToGroupEnd();
                } else {
                    j93.b(ug3.a0(R.string.settings_reset_confirm, composeComposer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer20, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                tk2 weightModifier16 = (tk2) arg0;
                ComposeComposer composeComposer21 = (ComposeComposer) arg1;
                int intValue21 = ((Integer) arg2).intValue();
                weightModifier16.getClass();
                if (!composeComposer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composeComposer21.skipToGroupEnd();
                } else {
                    j93.b(ug3.a0(R.string.cancel, composeComposer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer21, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                tk2 weightModifier17 = (tk2) arg0;
                ComposeComposer composeComposer22 = (ComposeComposer) arg1;
                int intValue22 = ((Integer) arg2).intValue();
                weightModifier17.getClass();
                if (!composeComposer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composeComposer22.skipToGroupEnd();
                } else {
                    j93.b(ug3.a0(R.string.close, composeComposer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer22, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                tk2 weightModifier18 = (tk2) arg0;
                ComposeComposer composeComposer23 = (ComposeComposer) arg1;
                int intValue23 = ((Integer) arg2).intValue();
                weightModifier18.getClass();
                if (!composeComposer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composeComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ControlSection controlSection = (ControlSection) arg0;
                ComposeComposer composeComposer24 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                controlSection.getClass();
                // W opens a group with a key specific to this case, and p(false) closes it before
                // the return; keep the two paired around any added work.
                composeComposer24.startReplaceGroup(1939838274);
                // The raw name() is returned as is, with no string-resource lookup, unlike the
                // neighbouring cases.
                String name = controlSection.name();
                composeComposer24.endGroup(false);
                return name;
            }
            case 24: {
                WindowMode windowMode = (WindowMode) arg0;
                ComposeComposer composeComposer25 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                windowMode.getClass();
                composeComposer25.startReplaceGroup(-1279974012);
                int i;
                // Labels follow ordinal order, so reordering WindowMode constants changes which
                // label each one shows. An ordinal outside 0 to 3 reaches yq2.a() and the method
                // returns null.
                switch (windowMode.ordinal()) {
                    case 0:
                        i = R.string.settings_wrapper_automatic;
                        break;
                    case 1:
                        i = R.string.settings_wrapper_dxvk;
                        break;
                    case 2:
                        i = R.string.settings_wrapper_vkd3d;
                        break;
                    case 3:
                        i = R.string.settings_wrapper_wined3d;
                        break;
                    default:
                        yq2.a();
                        return null;
                }
                object = ug3.a0(i, composeComposer25);
                composeComposer25.endGroup(false);
                return object;
            }
            case 25: {
                ResolutionMode resolutionMode = (ResolutionMode) arg0;
                ComposeComposer composeComposer26 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                resolutionMode.getClass();
                composeComposer26.startReplaceGroup(1328658055);
                // For width 1920 and height 1080 this yields "1920 × 1080", using the
                // multiplication sign with a space on each side.
                StringBuilder sb = new StringBuilder();
                sb.append(resolutionMode.width);
                sb.append(" × ");
                sb.append(resolutionMode.height);
                String sb2 = sb.toString();
                composeComposer26.endGroup(false);
                return sb2;
            }
            case 26: {
                FpsLimit fpsLimit = (FpsLimit) arg0;
                ComposeComposer composeComposer27 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                fpsLimit.getClass();
                composeComposer27.startReplaceGroup(-2112635892);
                // value is a Number, and intValue() drops any fraction, so 59.94 is shown as 59.
                Number value = fpsLimit.value;
                // While value is null, object stays null through this block, so the check below
                // picks the off label.
                if (value == null) {
                    composeComposer27.startReplaceGroup(2071390909);
                    composeComposer27.endGroup(false);
                } else {
                    composeComposer27.startReplaceGroup(2071390910);
                    object = ug3.b0(R.string.game_session_fps_value, new Object[]{value.intValue()}, composeComposer27);
                    composeComposer27.endGroup(false);
                }
                // A null here falls back to the off label. Each branch opens its own W group and
                // closes it with p(false), so the nesting stays balanced either way.
                if (object == null) {
                    object = x32.k(composeComposer27, -1595746796, R.string.game_session_value_off, composeComposer27, false);
                } else {
                    composeComposer27.startReplaceGroup(-1595749400);
                    composeComposer27.endGroup(false);
                }
                composeComposer27.endGroup(false);
                return object;
            }
            case 27: {
                InputApi2 inputApi2 = (InputApi2) arg0;
                ComposeComposer composeComposer28 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                inputApi2.getClass();
                composeComposer28.startReplaceGroup(1926008841);
                int i;
                // Ordinals 0 to 2 map to the auto, direct and xinput labels; anything else reaches
                // yq2.a() and returns null.
                switch (inputApi2.ordinal()) {
                    case 0:
                        i = R.string.game_session_input_api_auto;
                        break;
                    case 1:
                        i = R.string.game_session_input_api_direct;
                        break;
                    case 2:
                        i = R.string.game_session_input_api_xinput;
                        break;
                    default:
                        yq2.a();
                        return null;
                }
                object = ug3.a0(i, composeComposer28);
                composeComposer28.endGroup(false);
                return object;
            }
            case 28: {
                RendererType rendererType = (RendererType) arg0;
                ComposeComposer composeComposer29 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                rendererType.getClass();
                composeComposer29.startReplaceGroup(-969121645);
                int i;
                // Ordinals 0 to 3 map in order to the automatic, 4:3, 16:9 and stretch labels;
                // anything else reaches yq2.a() and returns null.
                switch (rendererType.ordinal()) {
                    case 0:
                        i = R.string.game_session_value_automatic;
                        break;
                    case 1:
                        i = R.string.game_session_aspect_4_3;
                        break;
                    case 2:
                        i = R.string.game_session_aspect_16_9;
                        break;
                    case 3:
                        i = R.string.game_session_aspect_stretch;
                        break;
                    default:
                        yq2.a();
                        return null;
                }
                object = ug3.a0(i, composeComposer29);
                composeComposer29.endGroup(false);
                return object;
            }
            // Every kind outside 0 to 28 lands here and casts arg0 to Window2, so an unexpected
            // kind fails with ClassCastException unless arg0 happens to be a Window2.
            default: {
                Window2 window2 = (Window2) arg0;
                ComposeComposer composeComposer30 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                window2.getClass();
                composeComposer30.startReplaceGroup(-600106994);
                int i;
                // Ordinals 0 to 4 map in order to the five renderer labels; anything else reaches
                // yq2.a() and returns null.
                switch (window2.ordinal()) {
                    case 0:
                        i = R.string.settings_renderer_automatic;
                        break;
                    case 1:
                        i = R.string.settings_renderer_system_vulkan;
                        break;
                    case 2:
                        i = R.string.settings_renderer_turnip;
                        break;
                    case 3:
                        i = R.string.settings_renderer_virgl;
                        break;
                    case 4:
                        i = R.string.settings_renderer_angle;
                        break;
                    default:
                        yq2.a();
                        return null;
                }
                object = ug3.a0(i, composeComposer30);
                composeComposer30.endGroup(false);
                return object;
            }
        }
    }
}
