package app.viewmodel;

import android.app.Application;

import app.data.ImageDataSources;

import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel;

import j.r.l0;
import j.r.o0;

import javax.inject.Provider;

/**
 * Supplies MainViewModel with its data sources and Application through injected providers.
 */
public final class MainViewModelFactory implements j.p.a.b {
	public final Provider<ImageDataSources> repositoryProvider;
	public final Provider<Application> applicationProvider;
	
	@Override
	public o0 a(l0 handle) {
		// Builds a new MainViewModel on each call, reading both providers at that moment.
		return new MainViewModel(repositoryProvider.get(), applicationProvider.get());
	}
	
	public MainViewModelFactory(Provider<ImageDataSources> repositoryProvider, Provider<Application> applicationProvider) {
		this.repositoryProvider = repositoryProvider;
		this.applicationProvider = applicationProvider;
	}
}
