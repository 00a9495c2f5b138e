/*
 * Composes the screen for a list of app routes, with kind choosing between two branches of invoke.
 * Kind 0 registers a back handler that is enabled when more than one route is on the list, and
 * picks content for HomeRoute or a NamedAppRoute. It remembers a stack size, a visibility flag, a
 * slide direction and a spring across recompositions. It then emits a layout node whose graphics
 * layer uses that direction and a 24-unit offset, and renders the route content inside it. Kind 1
 * hands routes and navigator to ComposeUtils.render. Each remembered value is rebuilt only when
 * the composer checks on its inputs return true, or when its slot still holds ag1.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The kind field is fixed by which constructor is used and selects the branch in invoke, while
 * routes and navigator are read by both branches.
 */
public final class AppRouteScreen implements Function2 {
    public final int kind;
    public final List routes;
    public final AppNavigator navigator;

    /**
     * Gives kind 0, the branch that draws the route content itself.
     */
    public AppRouteScreen(List routes, AppNavigator navigator) {
        this.kind = 0;
        this.routes = routes;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AppNavigator navigator = this.navigator;
        List routes = this.routes;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits equal 2, so flag 6 gives false and
                // flag 4 gives true. It is passed with the low bit to V, and a false result leads
                // to skipToGroupEnd.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forced, changed)) {
                    // The route chosen by CollectionsKt.O0 is both the back handler's current
                    // entry and the route whose content is drawn below.
                    AppRoute route = (AppRoute) CollectionsKt.O0(routes);
                    HomeNavigationEventInfo homeNavigationEventInfo = new HomeNavigationEventInfo(route);
                    List otherRoutes = CollectionsKt.E0(routes);
                    z40 reversedRoutes = new z40(otherRoutes);
                    int capacity = p91.t(reversedRoutes, 10);
                    ArrayList arrayList = new ArrayList<>(capacity);
                    Iterator iterator = reversedRoutes.iterator();
                    // The loop reads the ListIterator held by the pk9 iterator and steps it
                    // backward with hasPrevious and previous. It adds one HomeNavigationEventInfo
                    // per route until hasPrevious is false.
                    while (true) {
                        ListIterator listIterator = (ListIterator) ((pk9) iterator).d;
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        AppRoute previous = (AppRoute) listIterator.previous();
                        arrayList.add(new HomeNavigationEventInfo(previous));
                    }
                    NavigationOwner navigationOwner = RetryHelper.createOwner(homeNavigationEventInfo, arrayList, composerImpl);
                    // A list of size 1 gives false and a list of size 2 gives true.
                    boolean backEnabled = routes.size() > 1;
                    boolean navigatorChanged = composerImpl.i(navigator);
                    Object backAction = composerImpl.rememberedValue();
                    Object empty = ag1.a;
                    // The NavigatorAction is recreated when the composer check on navigator
                    // returns true or the slot still holds ag1.a. Otherwise the stored instance is
                    // passed to the back handler again.
                    if (navigatorChanged || backAction == empty) {
                        backAction = new NavigatorAction(navigator, 14);
                        composerImpl.updateRememberedValue(backAction);
                    }
                    DeviceConnectionKt.NavigationBackHandler(navigationOwner, backEnabled, null, (Function0) backAction, composerImpl, 0);

                    RouteContent routeContent;
                    // HomeRoute gets the fixed name "home" and BitSpread.homeContent. A
                    // NamedAppRoute uses its route string both as the name and as the key into
                    // ClosableRegistry.resources. Any other route goes to ArgumentChecks.fail, and
                    // the method returns null.
                    if (route.equals(HomeRoute.INSTANCE)) {
                        ComposableLambdaImpl homeContent = BitSpread.homeContent;
                        routeContent = new RouteContent(route, "home", homeContent);
                    } else {
                        if (!(route instanceof NamedAppRoute)) {
                            ArgumentChecks.fail("Unknown app route: ", route);
                            return null;
                        }
                        NamedAppRoute namedRoute = (NamedAppRoute) route;
                        String namedRouteName = namedRoute.route;
                        RouteEntry routeEntry = (RouteEntry) ClosableRegistry.resources.get(namedRouteName);
                        SwitchedComposable switchedComposable = new SwitchedComposable(29, routeEntry, namedRoute);
                        ComposableLambdaImpl routeLambda = new ComposableLambdaImpl(1161158466, true, switchedComposable);
                        routeContent = new RouteContent(route, namedRouteName, routeLambda);
                    }

                    // The IntParcel is created once, with the route count at that time, and later
                    // compositions reuse it instead of rebuilding it from routes.
                    Object countValue = composerImpl.rememberedValue();
                    if (countValue == empty) {
                        int size = routes.size();
                        IntParcel created = new IntParcel(size);
                        composerImpl.updateRememberedValue(created);
                        countValue = created;
                    }
                    IntParcel intParcel = (IntParcel) countValue;

                    Object visibleValue = composerImpl.rememberedValue();
                    if (visibleValue == empty) {
                        visibleValue = rk6.z(Boolean.FALSE);
                        composerImpl.updateRememberedValue(visibleValue);
                    }
                    MutableState visible = (MutableState) visibleValue;

                    String routeName = routeContent.name;
                    boolean routeChanged = composerImpl.g(routeName);
                    Object directionValue = composerImpl.rememberedValue();
                    float fullValue = 1.0F;
                    // If routes has 3 entries and intParcel.i() returns 2, direction is 1.0F; with
                    // 1 entry against 2 it is -1.0F. The value is recomputed only when the check
                    // on routeName returns true or the slot holds ag1.a, so it stays fixed while
                    // the same route name is shown.
                    if (routeChanged || directionValue == empty) {
                        // Forward when the back stack grew or stayed the same, backward when it shrank.
                        directionValue = routes.size() >= intParcel.i() ? 1.0F : -1.0F;
                        composerImpl.updateRememberedValue(directionValue);
                    }
                    float direction = ((Number) directionValue).floatValue();

                    boolean routeChangedAgain = composerImpl.g(routeName);
                    Object animatableValue = composerImpl.rememberedValue();
                    // The spring starts at 0.0F when visible holds true and at 1.0F otherwise.
                    // Since visible starts as FALSE, a first composition starts at 1.0F.
                    if (routeChangedAgain || animatableValue == empty) {
                        animatableValue = MiscUtils.defaultSpringSpec(((Boolean) visible.getValue()).booleanValue() ? 0.0F : fullValue);
                        composerImpl.updateRememberedValue(animatableValue);
                    }
                    Reporter reporter = (Reporter) animatableValue;

                    // Converts 24 through the density read from LocalContent.localDensity, so at
                    // density 2.0 offsetPx is 48.
                    float offsetPx = ((Density) composerImpl.consume(LocalContent.localDensity)).toPx(24.0F);
                    AppColors themeColors = ((ThemeSnapshot) composerImpl.consume(ThemeKey.localTheme)).colors;
                    boolean routesChanged = composerImpl.i(routes);
                    Object effectValue = composerImpl.rememberedValue();
                    // BackStackEffect receives the routes list, the IntParcel and the visible
                    // state, and is run through AppContextHolder.sideEffect. It is rebuilt when
                    // the check on routes returns true.
                    if (routesChanged || effectValue == empty) {
                        effectValue = new BackStackEffect(routes, intParcel, visible, 3);
                        composerImpl.updateRememberedValue(effectValue);
                    }
                    AppContextHolder.sideEffect((Function0) effectValue, composerImpl);

                    boolean colorsChanged = composerImpl.i(reporter) | composerImpl.g(themeColors);
                    Object launchValue = composerImpl.rememberedValue();
                    // The ResumableLambda gets the Reporter and the theme colors and is passed to
                    // launchedEffect together with routeName and themeColors.
                    if (colorsChanged || launchValue == empty) {
                        launchValue = new ResumableLambda(reporter, themeColors, null, 4);
                        composerImpl.updateRememberedValue(launchValue);
                    }
                    AppContextHolder.launchedEffect(routeName, themeColors, (Function2) launchValue, composerImpl);
                    Modifier fillModifier = MiscUtils.clipToDefaultShape(Paddings.DEFAULT);

                    // The layer block depends on the Reporter, direction and offsetPx. A true
                    // result from any of the three checks builds a new GraphicsLayerBlock, which
                    // is applied over the clipped default modifier.
                    boolean layerChanged = composerImpl.i(reporter) | composerImpl.d(direction) | composerImpl.d(offsetPx);
                    Object layerValue = composerImpl.rememberedValue();
                    if (layerChanged || layerValue == empty) {
                        layerValue = new GraphicsLayerBlock(direction, offsetPx, 1, reporter);
                        composerImpl.updateRememberedValue(layerValue);
                    }
                    Modifier layerModifier = AppContextHolder.applyLayer(fillModifier, (Function1) layerValue);

                    // The node gets a TOP_LEFT style, the composition reference, the hash of
                    // composerImpl.T and the resolved modifier, each set through RetryHelper.set
                    // with an ee3 key. The route content is then rendered after c0 receives
                    // routeName.
                    ResolvedStyle resolvedStyle = StyleHelpers.lookupStyle(ContentAccess.TOP_LEFT, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionRef compositionRef = composerImpl.m();
                    Modifier resolvedModifier = MiscUtils.resolveComposedModifier(composerImpl, layerModifier);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNode.L2);
                    } else {
                        composerImpl.r0();
                    }
                    RetryHelper.set(composerImpl, ee3.d2, resolvedStyle);
                    RetryHelper.set(composerImpl, ee3.Z, compositionRef);
                    Integer keyHashValue = keyHash;
                    RetryHelper.set(composerImpl, ee3.e2, keyHashValue);
                    RetryHelper.endNode(composerImpl);
                    RetryHelper.set(composerImpl, ee3.Y, resolvedModifier);
                    composerImpl.c0(1768862130, routeName);
                    routeContent.render(0, composerImpl);
                    composerImpl.r(false);
                    composerImpl.r(true);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Kind 1 forwards routes and navigator to ComposeUtils.render, with flags from
            // updateChangedFlags(65).
            default: {
                Composer composer2 = (Composer) obj;
                ComposeUtils.render(routes, navigator, composer2, ComposeRuntimeUtils.updateChangedFlags(65));
                return unit;
            }
        }
    }

    /**
     * The int argument is not stored, so every instance built here has kind 1 and takes the
     * default branch.
     */
    public AppRouteScreen(List routes, AppNavigator navigator, int i) {
        this.kind = 1;
        this.routes = routes;
        this.navigator = navigator;
    }
}
