/*
 * Creates MainViewModel with the ImageDataSources and the Application taken from their providers.
 * Each create call asks both providers anew, so how long those instances live is decided by the
 * providers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import app.data.ImageDataSources;

import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
	public final Provider<ImageDataSources> repositoryProvider;
	public final Provider<Application> applicationProvider;
	
	@Override
	public ViewModel create(SavedStateHandle handle) {
		// The repository goes first, then the application, matching MainViewModel's constructor
		// order.
		return new MainViewModel(repositoryProvider.get(), applicationProvider.get());
	}
	
	public MainViewModelFactory(Provider<ImageDataSources> repositoryProvider, Provider<Application> applicationProvider) {
		this.repositoryProvider = repositoryProvider;
		this.applicationProvider = applicationProvider;
	}
}
