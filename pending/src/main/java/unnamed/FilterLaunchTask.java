/*
 * Holds everything a filter update needs. When invoked, it builds a new FilterUpdateCoroutine from
 * these values and passes it with the scope and the io dispatcher to BuildersKt.O, then returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.List;

public final class FilterLaunchTask implements ComposableFunction
{
	
	public FilterLaunchTask(final int i, final CoroutineScope scope, final FilterSettings settings,
		final FileFilterStore options, final MutableState environment,
		final ResourceProvider store, final FileFilterManagerScreen screen,
		final String path, final List list)
	{
		this.scope = scope;
		this.store = store;
		this.path = path;
		this.options = options;
		this.filters = list;
		this.settings = settings;
		this.screen = screen;
		this.index = i;
		this.environment = environment;
	}
	
	@Override
	public final Object invoke()
	{
		final Dispatcher3 context0 = Dispatchers2.io;
		final MutableState state = this.environment;
		final ResourceProvider store = this.store;
		final String path = this.path;
		final FileFilterStore options = this.options;
		final List filters = this.filters;
		final FilterSettings settings = this.settings;
		final FileFilterManagerScreen screen = this.screen;
		final int i = this.index;
		
		// Each field goes unchanged to the coroutine's constructor, in an order that differs from
		// this class's constructor parameters, so adding a field means updating both argument
		// lists.
		final FilterUpdateCoroutine builder = new FilterUpdateCoroutine(store,
			path, options, filters, settings, screen, i, state, null);
		BuildersKt.O(scope, context0, null, builder, 2);
		
		return Unit.INSTANCE;
	}
	
	public final MutableState environment;
	public final int index;
	public final FileFilterManagerScreen screen;
	public final FilterSettings settings;
	public final List filters;
	public final FileFilterStore options;
	public final String path;
	public final ResourceProvider store;
	public final CoroutineScope scope;
	
}
