/*
 * Runs one of sixteen coroutine task bodies, chosen by stateId, and keeps their inputs in three
 * untyped slots (owner, payload, extra) whose meaning depends on that id. A caller builds an
 * instance with the slots filled. invoke then calls create to clone it onto a new continuation,
 * storing the coroutine receiver where that body expects it, and runs the clone's invokeSuspend
 * with Unit. The bodies cover runtime session control and CPU and memory sampling, writing setup
 * plans and the game library as JSON through a temp file and rename, and preference edits. They
 * also cover video loading, inspecting a picked document or tree for an x86 executable, copying
 * game files into a container, pointer-input launches, guarded session start and archive export.
 * Each body runs straight through in one invokeSuspend call, and any throwable leaves unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Implements Function2 so a coroutine builder can call invoke with a receiver and a continuation;
 * the arity 2 handed to the base class matches that.
 */
public final class RuntimeTaskContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {

	/**
	 * Main argument of the selected body, such as a session name, file, Uri, setup plan, video id
	 * or preference value; set at construction and carried over by create.
	 */
	public final Object payload;
	public Object owner;             // dynamic: many owner types
	/**
	 * Secondary argument: a process, storage target, key, settings object or state holder,
	 * depending on stateId; for state 1, create stores the coroutine receiver here.
	 */
	public Object extra;

	// Selects which task body this continuation runs.
	public final int stateId;

	/**
	 * Builds the state-1 task that samples CPU and memory for the named session; extra stays null
	 * until create stores the receiver there.
	 */
	public RuntimeTaskContinuation(
			WineRuntimeSessions sessions,
			String name,
			Continuation continuation
	) {
		super(2, continuation);
		this.stateId = 1;
		this.owner = sessions;
		this.payload = name;
	}

	/**
	 * Generic form with no owner. Overload resolution matters here: when the second argument is
	 * statically a String, the (extra, payload) constructor below wins. So states 5 and 7 pass the
	 * key first and the string second, while states 4, 8, 9 and 13 land here with payload first.
	 */
	public RuntimeTaskContinuation(
			Object payload,
			Object extra,
			Continuation continuation,
			int stateId
	) {
		super(2, continuation);
		this.stateId = stateId;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * Three-slot form used by states 0, 3, 10, 11, 12, 14 and the default, where owner is fixed at
	 * construction instead of coming from the receiver.
	 */
	public RuntimeTaskContinuation(
			Object owner,
			Object payload,
			Object extra,
			Continuation continuation,
			int stateId
	) {
		super(2, continuation);
		this.stateId = stateId;
		this.owner = owner;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * Stores the first argument in extra and the String in payload, the reverse of the generic
	 * form; Java picks this one whenever the second argument's static type is String.
	 */
	public RuntimeTaskContinuation(
			Object extra,
			String payload,
			Continuation continuation,
			int stateId
	) {
		super(2, continuation);
		this.stateId = stateId;
		this.extra = extra;
		this.payload = payload;
	}

	/**
	 * State 2: copy the process output into the file, with the sessions object as owner.
	 */
	public RuntimeTaskContinuation(
			WineRuntimeSessions sessions,
			Process process,
			File file,
			Continuation continuation
	) {
		super(2, continuation);
		this.stateId = 2;
		this.owner = sessions;
		this.extra = process;
		this.payload = file;
	}

	/**
	 * State 6: the video id to load, the holder of the player object, and the holder of the id
	 * loaded last.
	 */
	public RuntimeTaskContinuation(
			String video,
			MutableState player,
			MutableState loadedVideo,
			Continuation continuation
	) {
		super(2, continuation);
		this.stateId = 6;
		this.payload = video;
		this.owner = player;
		this.extra = loadedVideo;
	}

	/**
	 * Body of state 11. Checks a picked document or tree Uri step by step and returns a
	 * SetupResult pairing either a SourceFailure or a SourceInfoResult with the free bytes
	 * measured at the start, so callers get the free space even when inspection fails. The order
	 * is permission, metadata, reachability, executable detection, then the space check, and the
	 * first failing step ends the chain.
	 */
	private final Object inspectSource(Object result) throws IOException {
		TargetType targetType = (TargetType) this.extra;
		ResultKt.throwOnFailure(result);
		FileTypeUtils fileTypeUtils = (FileTypeUtils) this.owner;
		String absolutePath = fileTypeUtils.application.getFilesDir().getAbsolutePath();
		// Free space is measured on the app's internal files directory, the volume that the final
		// size check compares against.
		long availableBytes = new StatFs(absolutePath).getAvailableBytes();
		ContentResolver contentResolver = fileTypeUtils.application.getContentResolver();
		Uri uri = (Uri) this.payload;
		// An existing persisted grant for exactly this Uri that includes read access counts as
		// readable without asking again.
		List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
		boolean readable = false;
		for (UriPermission permission : persistedUriPermissions) {
			if (Checks.areEqual(permission.getUri(), uri) && permission.isReadPermission()) {
				readable = true;
				break;
			}
		}
		// Otherwise a persistable grant with flag 1, the read permission flag, is requested; any
		// exception from that request means not readable instead of propagating.
		if (!readable) {
			Object taken;
			try {
				contentResolver.takePersistableUriPermission(uri, 1);
				taken = Boolean.TRUE;
			} catch (Throwable e) {
				taken = new Result.Failure(e);
			}
			readable = (Boolean) (taken instanceof Result.Failure ? Boolean.FALSE : taken);
		}
		// Without read access nothing else can be queried, so the result is
		// ReadPermissionUnavailable.
		if (!readable) {
			SourceFailure failure = new SourceFailure(SetupFailureReason.ReadPermissionUnavailable);
			return new SetupResult(failure, availableBytes);
		}
		Uri queryUri;
		// A tree Uri cannot be queried for name and size directly, so the root document Uri built
		// from its tree id is queried instead, falling back to the raw Uri if building it throws.
		if (targetType == TargetType.Directory) {
			Object documentUri;
			try {
				documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
			} catch (Throwable e) {
				documentUri = new Result.Failure(e);
			}
			queryUri = (Uri) (documentUri instanceof Result.Failure ? uri : documentUri);
		} else {
			queryUri = uri;
		}
		Object queried;
		try {
			// Only display name and size are requested. A null cursor gives null metadata, and an
			// exception from the query or from reading the cursor becomes a failure. The cursor is
			// closed on both paths.
			Cursor cursor = contentResolver.query(queryUri, new String[]{"_display_name", "_size"}, null, null, null);
			if (cursor == null) {
				queried = null;
			} else {
				try {
					queried = FileTypeUtils.queryFileInfo(cursor);
				} catch (Throwable e) {
					CloseUtils.closeFinally(cursor, e);
					throw e;
				}
				cursor.close();
			}
		} catch (Throwable e) {
			queried = new Result.Failure(e);
		}
		// Query failures collapse to null metadata here, so a provider that cannot be queried
		// still proceeds on the name taken from the Uri.
		SourceMetadata sourceMetadata = (SourceMetadata) (queried instanceof Result.Failure ? null : queried);
		SourceMetadata sourceMetadata2;
		String name = null;
		if (sourceMetadata != null) {
			name = sourceMetadata.displayName;
			if (StringChecks.isBlank(name)) {
				name = null;
			}
		}
		// With no usable provider name, the last path segment after its final colon is used, e.g.
		// the segment 'primary:Games' yields 'Games'. A segment without a colon is kept whole, and
		// a blank result leaves the name null.
		if (name == null) {
			String lastPathSegment = uri.getLastPathSegment();
			if (lastPathSegment == null
					|| StringChecks.isBlank(name = StringChecks.substringAfterLast(lastPathSegment, ':', lastPathSegment))) {
				name = null;
			}
		}
		// No name at all means the source counts as unavailable.
		if (name == null) {
			sourceMetadata2 = null;
		} else {
			boolean available;
			// Reachability test: a directory source must be a tree Uri; a file must open as an
			// asset file descriptor, which is closed at once, and a null descriptor or any
			// exception counts as unreachable.
			if (targetType == TargetType.Directory) {
				available = DocumentsContract.isTreeUri(uri);
			} else {
				Object opened;
				try {
					Closeable descriptor = contentResolver.openAssetFileDescriptor(uri, "");
					boolean open;
					if (descriptor != null) {
						descriptor.close();
						open = true;
					} else {
						open = false;
					}
					opened = open;
				} catch (Throwable e) {
					opened = new Result.Failure(e);
				}
				available = (Boolean) (opened instanceof Result.Failure ? Boolean.FALSE : opened);
			}
			// Size comes from the earlier query and may be null; a failing MIME lookup yields a
			// null type instead of aborting.
			if (available) {
				Long size = sourceMetadata != null ? sourceMetadata.size : null;
				Object type;
				try {
					type = contentResolver.getType(queryUri);
				} catch (Throwable e) {
					type = new Result.Failure(e);
				}
				String mimeType = (String) (type instanceof Result.Failure ? null : type);
				sourceMetadata2 = new SourceMetadata(name, size, mimeType);
			} else {
				sourceMetadata2 = null;
			}
		}
		if (sourceMetadata2 == null) {
			SourceFailure failure = new SourceFailure(SetupFailureReason.SourceUnavailable);
			return new SetupResult(failure, availableBytes);
		}
		// From here on the display name is the one resolved above, which may come from the Uri
		// rather than from the provider.
		String str2 = sourceMetadata2.displayName;
		SetupFailureReason setupFailureReason = SetupFailureReason.UnsupportedArchitecture;
		SetupFailureReason setupFailureReason2 = SetupFailureReason.InvalidExecutable;
		CpuArchitecture cpuArchitecture = CpuArchitecture.X86_64;
		CpuArchitecture cpuArchitecture2 = CpuArchitecture.X86;
		UnknownArchitecture unknownArchitecture = UnknownArchitecture.INSTANCE;
		Object execOrFail;
		// For a tree, execOrFail becomes an ExecutableResult for the first accepted x86 or x86-64
		// executable inside it, or an ExecutableFailure whose reason reflects what the scan met.
		if (targetType == TargetType.Directory) {
			Object treeDocumentId;
			try {
				treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
			} catch (Throwable e) {
				treeDocumentId = new Result.Failure(e);
			}
			String str3 = (String) (treeDocumentId instanceof Result.Failure ? null : treeDocumentId);
			InvalidCandidate invalidCandidate = InvalidCandidate.INSTANCE;
			UnsupportedCandidate unsupportedCandidate = UnsupportedCandidate.INSTANCE;
			Object noCandidate = NoCandidate.INSTANCE;
			Object candidate = noCandidate;
			// If the tree id cannot be read, the scan is skipped and the outcome below is
			// ExecutableNotFound.
			if (str3 != null) {
				ArrayList<CandidateFile> candidates = new ArrayList<>();
				ArrayDeque pending = new ArrayDeque();
				pending.addLast(new DirectoryNode(str3, 0));
				int visited = 0;
				long totalSize = 0L;
				// Sizes of non-directory entries are summed for the space check; sizeKnown turns
				// false as soon as one entry lacks a usable size, and the total is then dropped
				// instead of under-reporting.
				boolean sizeKnown = true;
				// Breadth-first walk of the picked tree, bounded in entries and depth.
				while (!pending.isEmpty() && visited < 25000) {
					// Breadth-first walk over a FIFO queue of document ids with depths, the root
					// at depth 0. The 25000 limit counts entries across all listings, so a huge
					// tree yields a partial candidate list instead of an unbounded scan.
					DirectoryNode directory = (DirectoryNode) pending.removeFirst();
					String documentId = directory.documentId;
					int depth = directory.depth;
					Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, documentId);
					String[] projection = new String[]{"document_id", "_display_name", "mime_type", "_size"};
					Cursor cursor;
					try {
						// A listing that throws or returns a null cursor skips only that
						// directory; the walk continues with the rest of the queue.
						cursor = contentResolver.query(childrenUri, projection, null, null, null);
					} catch (Throwable e) {
						continue;
					}
					if (cursor == null) {
						continue;
					}
					try {
						int idColumn = cursor.getColumnIndexOrThrow("document_id");
						int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
						int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
						// Size is optional and getColumnIndex gives -1 when it is absent, whereas
						// a missing id, name or MIME column throws and abandons that listing
						// through the catch below.
						int sizeColumn = cursor.getColumnIndex("_size");
						while (cursor.moveToNext() && visited < 25000) {
							visited++;
							String childId = cursor.getString(idColumn);
							String childName = cursor.getString(nameColumn);
							String childMimeType = cursor.getString(mimeColumn);
							// Subdirectories are queued only while depth < 8, so children of
							// depth-7 directories are listed at depth 8 and nothing deeper is
							// entered.
							if (Checks.areEqual(childMimeType, "vnd.android.document/directory") && depth < 8) {
								pending.addLast(new DirectoryNode(childId, depth + 1));
								continue;
							}
							// Lower-cased with Locale.ROOT so the result does not depend on the
							// device locale. Entries with no dot in their name, other than names
							// isInstallerName accepts, become executable candidates.
							String childExtension = StringChecks.substringAfterLast(childName, '.', "").toLowerCase(Locale.ROOT);
							if (childExtension.equals("") && !FileTypeUtils.isInstallerName(childName)) {
								Long childSize = null;
								if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) {
									long rawSize = cursor.getLong(sizeColumn);
									if (rawSize >= 0L) {
										childSize = rawSize;
									}
								}
								if (childSize == null) {
									sizeKnown = false;
								} else if (Long.MAX_VALUE - totalSize >= childSize) {
									totalSize += childSize;
								} else {
									totalSize = Long.MAX_VALUE;
								}
								Uri childUri = DocumentsContract.buildDocumentUriUsingTree(uri, childId);
								int childDepth = directory.depth;
								// Each candidate keeps its depth and the score computed from name,
								// depth and size, which the ordering below can use.
								int rank = FileTypeUtils.computeScore(childName, childDepth, childSize);
								candidates.add(new CandidateFile(childUri, childName, childSize, childDepth, rank));
							} else if (!Checks.areEqual(childMimeType, "vnd.android.document/directory")) {
								Long childSize = null;
								if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) {
									long rawSize = cursor.getLong(sizeColumn);
									if (rawSize >= 0L) {
										childSize = rawSize;
									}
								}
								if (childSize == null) {
									sizeKnown = false;
								} else if (Long.MAX_VALUE - totalSize < childSize) {
									totalSize = Long.MAX_VALUE;
								} else {
									totalSize += childSize;
								}
							}
						}
					} catch (Throwable e) {
						// A listing that fails midway is closed through closeFinally and skipped;
						// candidates already added from it stay in the list.
						try {
							CloseUtils.closeFinally(cursor, e);
						} catch (Throwable ignored) {
						}
						continue;
					}
					try {
						cursor.close();
					} catch (Throwable ignored) {
					}
				}
				// Candidates are tried in the order given by the three chained CandidateComparator
				// instances. Detection reads each file, and the first accepted one ends the loop,
				// so later files are never opened.
				if (!candidates.isEmpty()) {
					KeySelector selector = new KeySelector(16);
					CandidateComparator firstComparator = new CandidateComparator(3, selector);
					CandidateComparator secondComparator = new CandidateComparator(5, firstComparator);
					Iterator iterator = ListUtils.sortedWith(candidates, new CandidateComparator(4, secondComparator)).iterator();
					boolean unsupportedFound = false;
					boolean invalidFound = false;
					DirectoryExecutable found = null;
					while (iterator.hasNext()) {
						CandidateFile file = (CandidateFile) iterator.next();
						ArchitectureResult detected = FileTypeUtils.detectExecutableArch(contentResolver, file.uri);
						if (detected instanceof DetectedArchitecture) {
							CpuArchitecture cpuArchitecture3 = ((DetectedArchitecture) detected).architecture;
							// Only x86 and x86-64 are accepted; any other detected architecture
							// sets unsupportedFound and the scan moves on to the next candidate.
							if (cpuArchitecture3 != cpuArchitecture2 && cpuArchitecture3 != cpuArchitecture) {
								unsupportedFound = true;
								continue;
							}
							SourceUri sourceUri = new SourceUri(file.uri, file.name, cpuArchitecture3);
							// The tree total is attached only when every entry reported a size;
							// otherwise null, and the space check falls back to the provider's
							// size for the picked document.
							found = new DirectoryExecutable(sourceUri, sizeKnown ? Long.valueOf(totalSize) : null);
							break;
						}
						// Any result other than a detected architecture must be the unknown
						// marker, which sets invalidFound.
						if (!detected.equals(unknownArchitecture)) {
							Unreachable.noWhenBranch();
							return null;
						}
						invalidFound = true;
					}
					// Precedence when nothing was accepted: UnsupportedArchitecture beats
					// InvalidExecutable, which beats ExecutableNotFound. E.g. one candidate of
					// another architecture plus one unknown result yields UnsupportedArchitecture.
					if (found != null) {
						candidate = found;
					} else if (unsupportedFound) {
						candidate = unsupportedCandidate;
					} else if (invalidFound) {
						candidate = invalidCandidate;
					} else {
						candidate = noCandidate;
					}
				}
			}
			if (candidate instanceof DirectoryExecutable) {
				DirectoryExecutable directoryExecutable = (DirectoryExecutable) candidate;
				execOrFail = new ExecutableResult(SourceKind.Directory, directoryExecutable.executable, directoryExecutable.totalSize);
			} else if (candidate.equals(noCandidate)) {
				execOrFail = new ExecutableFailure(SetupFailureReason.ExecutableNotFound);
			} else if (candidate.equals(invalidCandidate)) {
				execOrFail = new ExecutableFailure(setupFailureReason2);
			} else {
				if (!candidate.equals(unsupportedCandidate)) {
					Unreachable.noWhenBranch();
					return null;
				}
				execOrFail = new ExecutableFailure(setupFailureReason);
			}
		} else {
			// For a single document the extension decides. No extension means a bare executable
			// whose architecture is detected directly. An extension listed in archiveExtensions is
			// accepted only for the Installer target, and anything else is UnsupportedFile.
			String extension = StringChecks.substringAfterLast(str2, '.', "");
			Locale locale = Locale.ROOT;
			String str8 = extension.toLowerCase(locale);
			if (str8.equals("")) {
				ArchitectureResult detected = FileTypeUtils.detectExecutableArch(contentResolver, uri);
				if (detected.equals(unknownArchitecture)) {
					execOrFail = new ExecutableFailure(setupFailureReason2);
				} else {
					if (!(detected instanceof DetectedArchitecture)) {
						Unreachable.noWhenBranch();
						return null;
					}
					CpuArchitecture cpuArchitecture4 = ((DetectedArchitecture) detected).architecture;
					// Same architecture rule as the tree scan: only x86 and x86-64 produce a
					// usable source.
					if (cpuArchitecture4 != cpuArchitecture2 && cpuArchitecture4 != cpuArchitecture) {
						execOrFail = new ExecutableFailure(setupFailureReason);
					} else {
						SourceUri sourceUri = new SourceUri(uri, str2, cpuArchitecture4);
						SourceKind sourceKind = SourceKind.Executable;
						execOrFail = new ExecutableResult(sourceKind, sourceUri, 4);
					}
				}
			} else {
				boolean equals = str8.equals("");
				TargetType installer = TargetType.Installer;
				SetupFailureReason unsupportedFile = SetupFailureReason.UnsupportedFile;
				if (equals) {
					if (targetType == installer) {
						execOrFail = new ExecutableResult(SourceKind.MsiPackage, null, 6);
					} else {
						execOrFail = new ExecutableFailure(unsupportedFile);
					}
				} else if (FileTypeUtils.archiveExtensions.contains(str8)) {
					if (targetType == installer) {
						execOrFail = new ExecutableResult(SourceKind.Archive, null, 6);
					} else {
						execOrFail = new ExecutableFailure(unsupportedFile);
					}
				} else {
					execOrFail = new ExecutableFailure(unsupportedFile);
				}
			}
		}
		// A failure reason from the executable step is wrapped with the free space and returned.
		if (execOrFail instanceof ExecutableFailure) {
			SourceFailure failure = new SourceFailure(((ExecutableFailure) execOrFail).reason);
			return new SetupResult(failure, availableBytes);
		}
		ExecutableResult executableResult = (ExecutableResult) execOrFail;
		// Required space prefers the executable step's size and falls back to the provider size,
		// and the check is skipped when both are null. E.g. 3,000,000,000 required against
		// 2,000,000,000 free gives InsufficientStorage.
		Long requiredBytes = executableResult.size;
		if (requiredBytes == null) {
			requiredBytes = sourceMetadata2.size;
		}
		if (requiredBytes != null && requiredBytes > availableBytes) {
			SourceFailure failure = new SourceFailure(SetupFailureReason.InsufficientStorage);
			return new SetupResult(failure, availableBytes);
		}
		String uri3 = uri.toString();
		String mimeType = sourceMetadata2.mimeType;
		SourceUri executableSource = executableResult.source;
		// Archive and installer results carry no executable source, so their URI and name stay
		// null and the architecture is Unknown.
		String executableUri = executableSource != null ? executableSource.uri.toString() : null;
		String executableName = executableSource != null ? executableSource.name : null;
		CpuArchitecture executableArchitecture = executableSource != null ? executableSource.architecture : CpuArchitecture.Unknown;
		SourceKind sourceKind2 = executableResult.kind;
		SourceInfo source = new SourceInfo(uri3, str2, requiredBytes, mimeType, sourceKind2, executableUri, executableName, executableArchitecture);
		SourceInfoResult succ = new SourceInfoResult(source);
		return new SetupResult(succ, availableBytes);
	}


	/**
	 * Called by coroutine builders with x as receiver and y as continuation. Each branch clones
	 * this task through create and runs the clone's body with Unit. States 1, 8, 10, 11, 12 and 13
	 * return the body's value; all others discard it and return Unit. The casts only check the
	 * receiver type each body expects, CoroutineScope or StateHolder3.
	 */
	@Override
	public final Object invoke(Object x, Object y) {
		int i = this.stateId;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 1: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}
			case 2: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 3: {
				(
						(RuntimeTaskContinuation) create(
								(Continuation) y,
								(CoroutineScope) x
						)
				).invokeSuspend(
						unit
				);
				break;
			}
			case 4: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(StateHolder3) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 5: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(StateHolder3) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 6: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 7: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(StateHolder3) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 8: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}
			case 9: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(StateHolder3) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			case 10: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}
			case 11: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}

			case 12: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}

			case 13: {
				return ((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
			}

			case 14: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
				break;
			}
			default: {
				((RuntimeTaskContinuation) create(
						(Continuation) y,
						(CoroutineScope) x
				)).invokeSuspend(
						unit
				);
				break;
			}
		}
		return unit;
	}



	/**
	 * Makes a fresh task with the same slots for one run, so the original can be invoked again.
	 * For states 1, 4, 5, 7, 8, 9 and 13 the receiver passed as any is stored, in extra for state
	 * 1 and in owner for the rest; other states ignore it. The casts restate each body's slot
	 * types, so a wrongly filled slot fails here with ClassCastException.
	 */
	@Override
	public final Continuation create(Continuation continuation, Object any) {
		int callSite = this.stateId;
		final Object targetObj = this.payload;
		switch (callSite) {
			case 0: {
				// State 0 keeps the session name as payload and the process as extra through the
				// five-argument form.
				return new RuntimeTaskContinuation(
						(WineRuntimeSessions) this.owner,
						(String) targetObj,
						(Process) extra,
						continuation,
						0
				);
			}
			case 1: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(WineRuntimeSessions) this.owner,
						(String) targetObj,
						continuation
				);
				task.extra = any;
				return task;
			}
			case 2: {
				return new RuntimeTaskContinuation(
						(WineRuntimeSessions) this.owner,
						(Process) extra,
						(File) targetObj,
						continuation
				);
			}
			case 3: {
				return new RuntimeTaskContinuation(
						(RuntimeManifest) this.owner,
						(PersistentRuntimeSetupPlan) targetObj,
						(CallbackHolder) extra,
						continuation,
						3
				);
			}
			case 4: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(String) targetObj,
						(RuntimeStorageTarget) extra,
						continuation,
						4
				);
				task.owner = any;
				return task;
			}
			case 5: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(ConfigKey) extra,
						(String) targetObj,
						continuation,
						5
				);
				task.owner = any;
				return task;
			}
			case 6: {
				return new RuntimeTaskContinuation(
						(String) targetObj,
						(MutableState) this.owner,
						(MutableState) extra,
						continuation
				);
			}
			case 7: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(KeyFactory) extra,
						(String) targetObj,
						continuation,
						7
				);
				task.owner = any;
				return task;
			}
			case 8: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(GameLibraryStore) targetObj,
						(List) extra,
						continuation,
						8
				);
				task.owner = any;
				return task;
			}
			case 9: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(String) targetObj,
						(GameSettings) extra,
						continuation,
						9
				);
				task.owner = any;
				return task;
			}
			case 10: {
				return new RuntimeTaskContinuation(
						(WinePrefixViewModel) owner,
						(PreparedSession) targetObj,
						(RuntimeReadyConfig) extra,
						continuation,
						10
				);
			}
			case 11: {
				return new RuntimeTaskContinuation(
						(FileTypeUtils) owner,
						(Uri) targetObj,
						(TargetType) extra,
						continuation,
						11
				);
			}
			case 12: {
				return new RuntimeTaskContinuation(
						(GameSource) owner,
						(File) targetObj,
						(GameFileManager) extra,
						continuation,
						12
				);
			}
			case 13: {
				RuntimeTaskContinuation task = new RuntimeTaskContinuation(
						(PointerInputScope) targetObj,
						(TextDragObserver) extra,
						continuation,
						13
				);
				task.owner = any;
				return task;
			}
			case 14: {
				return new RuntimeTaskContinuation(
						(RequestHolder) owner,
						(DelegatingListener) targetObj,
						(MutableState) extra,
						continuation,
						14
				);
			}
			// Any id above 14 ends up here and is rebuilt as state 15, the archive export.
			default: {
				return new RuntimeTaskContinuation(
						(ShareRecord) this.owner,
						(Uri) targetObj,
						(GameData) this.extra,
						continuation,
						15
				);
			}
		}
	}

	/**
	 * Runs the body for stateId once. Each body calls throwOnFailure on the resume result, so a
	 * failed result is thrown instead of processed.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int i = this.stateId;
			boolean shouldStop = false;
			Object returnValue = null;
			switch (i) {
				// State 0: resumes the named session, then kills it using the process in extra and
				// the tag stored in sessionLocks for that name, which may be null.
				case 0: {
					ResultKt.throwOnFailure(result);
					WineRuntimeSessions runtimeSessions = (WineRuntimeSessions) this.owner;
					String name = (String) this.payload;
					Regex key = WineRuntimeSessions.SESSION_NAME_PATTERN;

					runtimeSessions.resumeSession(name);
					runtimeSessions.killSession(
							(Process) extra,
							(String) runtimeSessions.sessionLocks.get(
									new RuntimeSessionId(
											name
									)
							)
					);
					return Unit.INSTANCE;
				}
				// State 1: samples CPU and memory for the named session. Without a running
				// process, or when its pid cannot be read, it returns an empty ProcessStats.
				case 1: {
					CoroutineScope scope = (CoroutineScope) extra;
					ResultKt.throwOnFailure(result);
					WineRuntimeSessions runtimeSessions = (WineRuntimeSessions) this.owner;
					ConcurrentHashMap runningSessions = runtimeSessions.runningSessions;
					String name = (String) payload;

					Process process = (Process) runningSessions.get(
							new RuntimeSessionId(
									name
							)
					);
					ProcessStats processStats;
					if (process == null) {
						processStats = new ProcessStats();
					} else {
						Object pidAny;
						try {
							int processPid = WineRuntimeSessions.getPid(process);
							pidAny = Integer.valueOf(processPid);
						} catch (Throwable e) {
							pidAny = new Result.Failure(e);
						}
						Integer pid = (Integer) (pidAny instanceof Result.Failure ? null : pidAny);
						if (pid != null) {
							int rootPid = pid;
							String tag =
									(String) runtimeSessions.sessionLocks.get(
											new RuntimeSessionId(
													name
											)
									);
							Collection iter;
							if (tag != null) {
								// Process ids come from findWineProcessIds for the session's tag;
								// with no tag or an empty result, descendants of the root pid are
								// collected instead.
								iter = runtimeSessions.findWineProcessIds(tag);
							} else {
								iter = null;
							}
							if (iter == null) {
								iter = EmptyList.INSTANCE;
							}
							if (iter.isEmpty()) {
								ArrayList lst = new ArrayList<>();
								iter = lst;
								WineRuntimeSessions.collectDescendants(
										new LinkedHashSet<>(),
										lst,
										rootPid
								);
							}
							Iterator it = iter.iterator();

							int sampledCount = 0;
							long cpuTicks = 0L;
							long residentPages = 0L;
							while (it.hasNext()) {
								// Each pid's /proc files are read separately; a process that has
								// exited or fails to parse is dropped from the sums and from
								// sampledCount instead of failing the sample.
								int processId = ((Number) it.next()).intValue();
								Object procAny;
								try {
									Charset charset = Charsets.UTF_8;
									String statText = FileUtils.readText(
											new File(
													"/proc/" + processId + "/stat"
											),
											charset
									);
									// The stat text is cut after the ') ' that closes the command
									// name, so spaces inside the name cannot shift fields.
									// Counting from the state field, positions 11 and 12 are utime
									// and stime in clock ticks.
									List statFields = StringChecks.split(
											statText.substring(
													StringChecks.indexOf(
															6,
															statText,
															") "
													) + 2
											), new char[] { },
											6
									);

									long ticks = Long.parseLong((String) statFields.get(11))
											+ Long.parseLong((String) statFields.get(12));

									String statm = FileUtils.readText(
											new File(
													"/proc/" + processId + "/statm"
											),
											charset
									);
									// The second statm field is the resident set size in pages; a
									// missing or non-numeric value counts as 0.
									String rssPagesText = (String) ListUtils.getOrNull(
											1,
											StringChecks.split(StringChecks.trim(statm).toString(), new char[] { }, 6)
									);
									long pages;
									Long valFromPagesText;
									if (rssPagesText != null && (valFromPagesText = StringsKt.toLongOrNull(rssPagesText)) != null) {
										pages = valFromPagesText;
									} else {
										pages = 0L;
									}

									procAny = new ProcessSample(ticks, pages);
								} catch (Throwable e) {
									procAny = new Result.Failure(e);
								}
								if (procAny instanceof Result.Failure) {
									procAny = null;
								}
								ProcessSample procInfo = (ProcessSample) procAny;
								if (procInfo != null) {
									cpuTicks += procInfo.cpuTicks;
									residentPages += procInfo.residentPages;

									sampledCount++;
								}
							}

							// The new cumulative tick count and timestamp replace the previous
							// sample for this session, and the returned previous sample supplies
							// the deltas. A first call has no previous sample and reports 0%.
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							CpuSample sample = (CpuSample) runtimeSessions.sessionTags
									.put(
											new RuntimeSessionId(
													name
											),
											new CpuSample(
													cpuTicks,
													elapsedRealtimeNanos
											)
									);
							double seconds;
							if (sample != null) {
								long elapsed = elapsedRealtimeNanos - sample.sampledAtNanos;
								// Elapsed time is at least 1 ns, so two samples with the same
								// timestamp cannot divide by zero.
								seconds = (elapsed < 1L ? 1L : elapsed) / 1E09;
							} else {
								seconds = 0.0;
							}
							float cpuPercent;
							// Percent of one core, e.g. 50 more ticks at 100 ticks per second over
							// 0.5 s gives 50/100/0.5*100 = 100%. A negative tick delta, as when
							// sampled processes exit, counts as 0.
							if (sample != null && seconds > 0.0) {
								long tickDelta = cpuTicks - sample.cpuTicks;
								cpuPercent = (float) ((tickDelta < 0L ? 0L : tickDelta)
										/ ((Number) runtimeSessions.clockTicksPerSecond.getValue()).doubleValue() / seconds
										* 100.0);
							} else {
								cpuPercent = 0.0F;
							}

							int processors = Runtime.getRuntime().availableProcessors();
							if (processors < 1) {
								processors = 1;
							}
							// Spread over all cores and clamped to 0..100, e.g. that 100% on 4
							// processors becomes 25%, while coreLoad keeps the per-core fraction,
							// 1.0 here.
							float normalizedPercent = MathUtil.clamp(
									cpuPercent / (processors >= 1 ? processors : 1), 0.0f, 100.0f
							);

							float coreLoad = cpuPercent / 100.0f;
							if (coreLoad < 0.0f) {
								coreLoad = 0.0f;
							}

							long pageCount = residentPages;
							if (pageCount < 0) {
								pageCount = 0;
							}
							// Resident bytes are pages times the system page size, e.g. 1000 pages
							// at 4096 bytes give 4,096,000 bytes.
							long residentBytes = ((Number) runtimeSessions.pageSizeBytes.getValue()).longValue() * pageCount;
							processStats = new ProcessStats(
									normalizedPercent, coreLoad, processors, residentBytes, sampledCount, elapsedRealtimeNanos
							);
						} else {
							processStats = new ProcessStats();
						}
					}
					return processStats;
				}
				// State 2: copies the process output into the file; an IOException is treated as
				// the stream closing, logged at debug level, and the task completes normally.
				case 2: {
					ResultKt.throwOnFailure(result);
					try {
						Process process = (Process) extra;
						WineRuntimeSessions.copyProcessOutput(
								process,
								(File) payload
						);
					} catch (IOException e) {
						Log.d(
								"EmuCorePRuntime",
								"Runtime output stream closed: " + e.getMessage()
						);
					}

					return Unit.INSTANCE;
				}
				// State 3: persists a runtime setup plan. It requires an empty validate() result,
				// a plan whose manifestRevision equals the manifest revision, and a plan id
				// matching ID_PATTERN before that id becomes a file name. A failed check is
				// reported through requireFailed and no file is written.
				case 3: {
					ResultKt.throwOnFailure(result);

					RuntimeManifest runtimeManifest = (RuntimeManifest) this.owner;
					long revision = runtimeManifest.revision;
					if (runtimeManifest.validate().isEmpty()) {

						PersistentRuntimeSetupPlan runtimeSetupPlan = (PersistentRuntimeSetupPlan) this.payload;
						if (runtimeSetupPlan.manifestRevision == revision) {

							File directory = ((PlanRepository) ((CallbackHolder) this.extra
							).repository).directory;
							RuntimeStorageTarget target = runtimeSetupPlan.storage;
							Regex idPattern = PlanRepository.ID_PATTERN;
							String planId = runtimeSetupPlan.id;
							if (idPattern.matches(
									planId
							)) {
								directory.mkdirs();

								File file = new File(
										directory, planId.concat(".json")
								);
								File tmp = new File(
										directory, planId.concat(".json.tmp")
								);

								// JSON shape: storageKind, storagePath, and a manifest object with
								// schemaVersion, revision and a components array. Each component's
								// requires list is sorted, so the same manifest serializes to the
								// same text.
								JSONObject planObject = new JSONObject()
										.put(
												"storageKind", target.kind.name()
										)
										.put(
												"storagePath", target.absolutePath
										);

								JSONObject manifestObj = new JSONObject()
										.put(
												"schemaVersion", runtimeManifest.schemaVersion
										)
										.put(
												"revision",
												revision
										);

								JSONArray compsArray = new JSONArray();
								for (RuntimeComponent comp : (List<RuntimeComponent>) runtimeManifest.components) {

									JSONObject compObj = new JSONObject()
											.put(
													"",
													comp.componentId
											)
											.put(
													"type", comp.type.name()
											)
											.put(
													"version", comp.version
											)
											.put(
													"downloadUrl", comp.downloadUrl
											)
											.put(
													"sha256", comp.sha256
											)
											.put(
													"sizeBytes", comp.sizeBytes
											)
											.put(
													"unpackedSizeBytes", comp.unpackedSizeBytes
											)
											.put(
													"unpackedFileCount", comp.unpackedFileCount
											)
											.put(
													"archiveFormat", comp.archiveFormat.name()
											)
											.put(
													"installDirectory", comp.installDirectory);

									JSONArray requiresArray = new JSONArray();
									Iterator requirements = ListUtils.sorted((Iterable) comp.requiredComponentIds).iterator();
									while (requirements.hasNext()) {
										requiresArray.put(
												requirements.next()
										);
									}
									compsArray.put(
											compObj.put(
													"requires", requiresArray
											)
									);
								}

								JSONObject manifestField = manifestObj.put(
										"components", compsArray
								);

								String json = planObject.put(
										"manifest", manifestField
								).toString();

								// The JSON goes to a .json.tmp sibling first and then replaces the
								// final file by an atomic move. If that move fails, a plain
								// replacing move is tried, and a failure of that one propagates.
								FileUtils.writeText(
										tmp,
										json
								);

								Object moveResult;
								try {
									moveResult = Files.move(
											tmp.toPath(),
											file.toPath(),
											StandardCopyOption.ATOMIC_MOVE,
											StandardCopyOption.REPLACE_EXISTING
									);
								} catch (Throwable e) {
									moveResult = new Result.Failure(e);
								}

								if (ResultUtils.exceptionOrNull(
										moveResult
								) != null) {
									Files.move(
											tmp.toPath(),
											file.toPath(),
											StandardCopyOption.REPLACE_EXISTING
									);
								}

								returnValue = Unit.INSTANCE;
							} else {
								Logger2.requireFailed("Failed requirement.");
							}
						} else {
							Logger2.requireFailed(
									"Setup plan manifest revision does not match");
						}
					} else {
						Logger2.requireFailed("Runtime manifest is invalid");
					}
					return returnValue;
				}
				// State 4: records the selected runtime id and its storage kind name and absolute
				// path in the preferences editor given as receiver.
				case 4: {
					StateHolder3 preferencesEditor = (StateHolder3) this.owner;
					ResultKt.throwOnFailure(result);
					preferencesEditor.putString(
							RuntimeSettingKeys.RUNTIME_ID, (String) this.payload
					);
					ConfigKey storageKindKey = RuntimeSettingKeys.STORAGE_KIND;
					RuntimeStorageTarget runtimeStorageTarget = (RuntimeStorageTarget) this.extra;
					preferencesEditor.putString(
							storageKindKey, runtimeStorageTarget.kind.name()
					);
					preferencesEditor.putString(
							RuntimeSettingKeys.STORAGE_PATH,
							runtimeStorageTarget.absolutePath);
					return Unit.INSTANCE;
				}
				// State 5: writes one string value under the key held in extra.
				case 5: {
					StateHolder3 preferencesEditor = (StateHolder3) this.owner;
					ResultKt.throwOnFailure(result);
					preferencesEditor.putString(
							(ConfigKey) this.extra,
							(String) this.payload);

					return Unit.INSTANCE;
				}
				// State 6: asks the player to load the video only when a player exists and the id
				// differs from the one loaded last, then remembers the id, so repeated runs with
				// the same id do nothing.
				case 6: {
					MutableState loadedVideo = (MutableState) this.extra;
					Unit unit = Unit.INSTANCE;
					String video = (String) this.payload;
					ResultKt.throwOnFailure(result);
					Object player = ((MutableState) owner).getValue();
					if (player != null && !Checks.areEqual(
							(String) loadedVideo.getValue(), video
					)) {
						PlayerHolder holder = (PlayerHolder) player;
						holder.callFunction(
								holder.view, "loadVideo", video, 0f
						);
						loadedVideo.setValue(
								video
						);
					}
					return unit;
				}
				// State 7: removes the preference entry under the key that KeyFactory builds from
				// the string.
				case 7: {
					StateHolder3 preferencesEditor = (StateHolder3) this.owner;
					ResultKt.throwOnFailure(result);
					preferencesEditor.remove(
							KeyFactory.keyFor(
									(String) this.payload
							)
					);
					return Unit.INSTANCE;
				}
				// State 8: saves the game library as JSON with schema 2 and an entries array. A
				// missing parent directory that cannot be created is reported through checkFailed
				// and nothing is written.
				case 8: {
					CoroutineScope scope = (CoroutineScope) this.owner;
					ResultKt.throwOnFailure(result);
					File libraryFile = ((GameLibraryStore) this.payload).libraryFile;
					File parentFile = libraryFile.getParentFile();
					if (parentFile != null && !parentFile.isDirectory() &&
							!parentFile.mkdirs()) {
						Logger2.checkFailed("Could not create library state directory");
					} else {
						File parent = libraryFile.getParentFile();
						String tmpName = libraryFile.getName() + ".tmp";
						File tmp = new File(
								parent, tmpName
						);
						// Bytes go to a .tmp sibling and are fsynced before close, so the rename
						// below only exposes a fully written file; on a write failure the stream
						// is closed and the error rethrown.
						FileOutputStream stream = new FileOutputStream(tmp);
						Iterable entries = (List) this.extra;
						try {
							JSONObject state = new JSONObject()
									.put(
											"schema",
											2
									);
							JSONArray array = new JSONArray();
							for (GameEntry entry : (Iterable<GameEntry>) entries) {
								array.put(GameLibraryStore.toJson(entry));
							}
							String json = state.put("entries", array).toString();
							byte[] bytes = json.getBytes(
									Charsets.UTF_8
							);
							stream.write(bytes);
							stream.getFD().sync();
						} catch (Throwable e) {
							CloseUtils.closeFinally(stream, e);
							throw e;
						}
						stream.close();
						Object moveResult;
						try {
							moveResult = Files.move(
									tmp.toPath(),
									libraryFile.toPath(),
									StandardCopyOption.ATOMIC_MOVE,
									StandardCopyOption.REPLACE_EXISTING
							);
						} catch (Throwable e) {
							moveResult = new Result.Failure(e);
						}
						// Atomic replace first, then a plain replacing move if that failed. The
						// returned value is the target path from whichever move succeeded.
						returnValue = ResultUtils.exceptionOrNull(moveResult) != null
								? Files.move(
										tmp.toPath(),
										libraryFile.toPath(),
										StandardCopyOption.REPLACE_EXISTING
								)
								: moveResult;
					}
					return returnValue;
				}
				// State 9: stores each per-game setting under keys prefixed 'game.<id>.', e.g. id
				// 'abc' gives 'game.abc.renderer'. Enum settings are stored by name, and the
				// configured key is set to true.
				case 9: {
					StateHolder3 preferencesEditor = (StateHolder3) this.owner;
					ResultKt.throwOnFailure(result);
					String gameId = (String) this.payload;

					String namespace = "game." + gameId + ".";
					ConfigKey configuredKey = new ConfigKey(namespace.concat("configured"));
					ConfigKey rendererKey = new ConfigKey(namespace.concat("renderer"));
					ConfigKey wrapperKey = new ConfigKey(namespace.concat("wrapper"));
					ConfigKey aspectRatioKey = new ConfigKey(namespace.concat("aspect_ratio"));
					ConfigKey resolutionKey = new ConfigKey(namespace.concat("resolution"));
					ConfigKey fpsLimitKey = new ConfigKey(namespace.concat("fps_limit"));
					ConfigKey inputApiKey = new ConfigKey(namespace.concat("input_api"));
					ConfigKey audioKey = new ConfigKey(namespace.concat("audio"));
					ConfigKey touchControlsKey = new ConfigKey(namespace.concat("touch_controls"));
					ConfigKey touchPresetKey = new ConfigKey(namespace.concat("touch_preset"));
					ConfigKey mouseCursorKey = new ConfigKey(namespace.concat("mouse_cursor"));

					preferencesEditor.put(configuredKey, Boolean.TRUE);
					GameSettings gameSettings = (GameSettings) this.extra;
					preferencesEditor.put(rendererKey, gameSettings.renderer.name());
					preferencesEditor.put(wrapperKey, gameSettings.wrapper.name());
					preferencesEditor.put(
							aspectRatioKey, gameSettings.aspectRatio.name()
					);
					preferencesEditor.put(
							resolutionKey, gameSettings.resolution.name()
					);
					preferencesEditor.put(
							fpsLimitKey, gameSettings.fpsLimit.name()
					);
					preferencesEditor.put(
							inputApiKey, gameSettings.inputApi.name()
					);
					preferencesEditor.put(
							audioKey, gameSettings.audio
					);
					preferencesEditor.put(
							touchControlsKey, gameSettings.touchControls
					);
					preferencesEditor.put(
							touchPresetKey, gameSettings.touchPreset.name()
					);
					preferencesEditor.put(
							mouseCursorKey, gameSettings.mouseCursor
					);

					return Unit.INSTANCE;
				}
				// State 10: builds runtime paths for the prepared session from its layout,
				// profile, game id and display setting, the ready config, and the absolute path of
				// the loader library in the app's native library directory.
				case 10: {
					ResultKt.throwOnFailure(result);
					WinePrefixViewModel winePrefixViewModel = (WinePrefixViewModel) this.owner;
					String nativeLibraryDir = winePrefixViewModel.getContext().getApplicationInfo().nativeLibraryDir;
					String absolutePath = new File(
							nativeLibraryDir,
							"libemucorep_ld_linux.so"
					).getAbsolutePath();
					PreparedSession preparedSession = (PreparedSession) payload;
					RuntimeLayout runtimeLayout = preparedSession.layout;
					InstalledRuntimeProfile installedRuntimeProfile = preparedSession.profile;
					String selected = preparedSession.game.id;
					RuntimeReadyConfig runtimeReadyConfig = (RuntimeReadyConfig) this.extra;

					return ValidationLock.buildRuntimePaths(
							runtimeLayout,
							installedRuntimeProfile,
							selected,
							runtimeReadyConfig,
							absolutePath,
							preparedSession.configuration.display
					);
				}
				case 11: {
					return inspectSource(result);
				}

				// State 12: makes the game's files available under container/game and returns the
				// executable together with its parent directory.
				case 12: {
					GameFileManager gameFileManager = (GameFileManager) this.extra;
					ResultKt.throwOnFailure(result);
					Regex key = GameFileManager.validNamePattern;
					GameSource gameSource = (GameSource) this.owner;
					String executableUri = gameSource.executableUri;
					String sourceUri = gameSource.sourceUri;
					// The game id must match validNamePattern. Paths are canonicalized, which
					// resolves '..' and symlinks, and then checked to have the container as direct
					// parent, so no file can be placed outside it.
					if (key.matches(gameSource.id)) {
						File container = ((File) this.payload).getCanonicalFile();
						if (!container.isDirectory() && !container.mkdirs()) {
							Logger2.checkFailed("Could not prepare game container");
						} else {
							File gameDir = new File(
									container, "game"
							).getCanonicalFile();

							if (Checks.areEqual(
									gameDir.getParentFile(), container
							)) {
								MaterializedSource existing;
								try {
									existing = null;
									// Reuse: the .emucorep-source properties marker is accepted
									// only if its sourceUri and executableUri equal the source's,
									// with null on either side counting as empty, and the recorded
									// executable is an existing file inside the game directory.
									// Any exception while checking just means no reuse.
									File marker = new File(gameDir, ".emucorep-source");
									if (marker.isFile()) {
										Properties properties = new Properties();
										FileInputStream stream = new FileInputStream(marker);
										try {
											properties.load(stream);
										} catch (Throwable e) {
											CloseUtils.closeFinally(stream, e);
											throw e;
										}
										stream.close();
										if (Checks.areEqual(properties.getProperty("sourceUri"), sourceUri)) {
											String recordedExecutable = properties.getProperty("executableUri");
											if ((recordedExecutable == null ? "" : recordedExecutable)
													.equals(executableUri != null ? executableUri : "")) {
												String executablePath = properties.getProperty("executablePath");
												File recorded = new File(gameDir, executablePath).getCanonicalFile();
												// Path.startsWith compares whole name elements, so a
												// file under '/x/game2' does not count as inside
												// '/x/game'.
												if (recorded.isFile() && recorded.toPath().startsWith(gameDir.toPath())) {
													File recordedParent = recorded.getParentFile();
													if (recordedParent == null) {
														throw new IllegalArgumentException("Required value was null.");
													}
													existing = new MaterializedSource(recorded, recordedParent);
												}
											}
										}
									}
								} catch (Throwable e) {
									existing = null;
								}
								if (existing != null) {
									returnValue = existing;
								} else {
									// Otherwise files are built in a fresh '.game-<random UUID>'
									// staging directory beside the game directory, so an
									// unfinished copy never appears as the game directory.
									String stagingName = ".game-" + UUID.randomUUID();
									File staging = new File(
											container, stagingName
									).getCanonicalFile();
									if (Checks.areEqual(
											staging.getParentFile(), container
									)) {
										if (staging.mkdirs()) {
											try {
												File file;
												// A directory source has its executable placed into
												// staging by findExecutable. A single file is copied
												// from its executable Uri, or from the source Uri
												// when that is null, under a sanitized file name.
												if (gameSource.isDirectory) {
													file = gameFileManager.findExecutable(
															gameSource,
															staging
													);
												} else {
													Uri uri =
															Uri.parse(
																	executableUri == null ?
																			sourceUri :
																			executableUri);
													String fileName = GameFileManager.sanitizeFileName(
															gameSource.fileName
													);
													file = new File(
															staging,
															fileName);
													gameFileManager.copyDocument(
															uri,
															file,
															null
													);
												}
												// The source marker is written into staging with the
												// executable path relative to staging, which is what
												// the reuse check above reads on later runs.
												GameFileManager.writeSourceMetadata(
														staging, gameSource,
														FileUtils.pathString(
																FileUtils.relativeTo(
																		file, staging)
														)
												);
												// The old game directory is removed first, since
												// neither move below is told to replace an existing
												// target.
												if (gameDir.exists()) {
													GameFileManager.removeGameDirectory(gameDir, container);
												}

												// Atomic rename first, then a plain move if it
												// fails; a failure of the plain move propagates.
												Object moveResult;
												try {
													moveResult = Files.move(
															staging.toPath(),
															gameDir.toPath(),
															StandardCopyOption.ATOMIC_MOVE
													);
												} catch (Throwable e) {
													moveResult = new Result.Failure(e);
												}
												if (ResultUtils.exceptionOrNull(
														moveResult
												) != null) {
													Files.move(
															staging.toPath(),
															gameDir.toPath()
													);
												}
												// The executable is resolved again under the game
												// directory from its relative path and must be an
												// existing file inside it; otherwise the call fails
												// with IllegalArgumentException.
												String relativePath =
														FileUtils.pathString(
																FileUtils.relativeTo(
																		file,
																		staging
																)
														);
												File file3 = new File(
														gameDir,
														relativePath
												).getCanonicalFile();
												if (!file3.isFile()
														|| !file3.toPath()
														.startsWith(
																gameDir.toPath())) {
													throw new IllegalArgumentException(
															"Materialized executable is unavailable"
													);
												}
												File parentFile2 =
														file3.getParentFile();
												if (parentFile2 == null) {
													throw new IllegalArgumentException(
															"Required value was null.");
												}
												returnValue = new MaterializedSource(
														file3,
														parentFile2
												);
											} finally {
												// Runs on success and failure alike; after a
												// successful move staging no longer exists, so this
												// removes only what a failed attempt left behind.
												if (staging.exists()) {
													GameFileManager.removeGameDirectory(staging, container);
												}
											}
										} else {
											Logger2.checkFailed("Could not prepare game files");
										}
									} else {
										Logger2.requireFailed("Game staging path escaped its container");
									}
								}
							} else {
								Logger2.requireFailed("Game directory escaped its container");
							}
						}
					} else {
						Logger2.requireFailed("Invalid game id");
					}
					return returnValue;
				}
				// State 13: starts two child coroutines in the receiver scope,
				// BackgroundTaskContinuation variants 1 and 2 over the same pointer scope and drag
				// observer. Both are UNDISPATCHED, so each runs on the calling thread until it
				// first suspends, and only the second Job is returned.
				case 13: {
					ResultKt.throwOnFailure(result);
					CoroutineScope coroutineScope =
							(CoroutineScope) this.owner;
					CoroutineStart st = CoroutineStart.UNDISPATCHED;

					PointerInputScope pointerInputScope = (PointerInputScope) this.payload;
					TextDragObserver textDragObserver = (TextDragObserver) extra;
					CoroutineBuilders.launch(
							coroutineScope,
							null,
							st,
							new BackgroundTaskContinuation(pointerInputScope, textDragObserver, null, 1),
							1
					);

					return CoroutineBuilders.launch(
							coroutineScope,
							null,
							st,
							new BackgroundTaskContinuation(
									pointerInputScope,
									textDragObserver,
									null,
									2),
							1
					);
				}

				// State 14: starts the guest session for the holder's request at most once, and
				// only while the state in extra holds a non-null value.
				case 14: {
					ResultKt.throwOnFailure(result);
					if (((MutableState) this.extra).getValue() != null) {
						RequestHolder requestHolder = (RequestHolder) this.owner;
						DelegatingListener listener = (DelegatingListener) this
								.payload;

						Object lock = requestHolder.lock;
						boolean canStart;

						do {
							// Under the lock, the listener is recorded unless the holder is
							// released, and a start is claimed only if it is neither starting
							// (isDirty) nor started. Claiming sets isDirty so a concurrent run
							// backs off.
							synchronized (lock) {
								if (requestHolder.isReleased) {
									canStart = false;
								} else {
									requestHolder.request = listener;

									if (requestHolder.isDirty || requestHolder.isStarted) {
										canStart = false;
									} else {
										canStart = true;
										requestHolder.isDirty = true;
									}
								}
							}

							break;
						} while (true);

						// start runs outside the lock. If it throws, the claim is cleared, the
						// holder is released if it became attached meanwhile, and the error
						// propagates.
						if (canStart) {
							try {

								((GuestRuntimeSession) requestHolder.source).start(
										requestHolder.target,
										requestHolder.handler
								);

							} catch (Throwable th) {
								synchronized (requestHolder.lock) {
									requestHolder.isDirty = false;
									if (requestHolder.isAttached) {
										requestHolder.isReleased = true;
									}
								}
								throw th;
							}

							// After a successful start, an attached holder is released, its
							// request cleared and stopSession called outside the lock; otherwise
							// the holder is marked started.
							synchronized (requestHolder.lock) {
								requestHolder.isDirty = false;
								if (requestHolder.isAttached) {
									requestHolder.isReleased = true;
									requestHolder.request = null;
									shouldStop = true;
								} else {
									requestHolder.isStarted = true;
								}
							}

							if (shouldStop) {
								((GuestRuntimeSession) requestHolder.source).stopSession();
								return Unit.INSTANCE;
							} else {
								return Unit.INSTANCE;
							}
						} else {
							return Unit.INSTANCE;
						}
					} else {
						return Unit.INSTANCE;
					}
				}

				// State 15 and any other id: opens an output stream for the target Uri, writes the
				// game data archive into it and closes it. A null stream is reported through
				// requireFailed, and a failed write closes the stream and rethrows.
				default: {
					ResultKt.throwOnFailure(result);
					ShareRecord shareRecord = (ShareRecord) this.owner;
					OutputStream outputStream = shareRecord.context.getContentResolver().openOutputStream(
							(Uri) this.payload, ""
					);
					if (outputStream != null) {
						GameData gameData = (GameData) extra;
						try {
							shareRecord.archiver.writeArchive(
									gameData,
									outputStream
							);
						} catch (Throwable e) {
							CloseUtils.closeFinally(outputStream, e);
							throw e;
						}
						outputStream.close();
						returnValue = Unit.INSTANCE;
					} else {
						Logger2.requireFailed("Required value was null.");
					}
					return returnValue;
				}
			}

		} catch (Throwable th) {
			// Goes through the erased generic cast, so checked exceptions such as IOException
			// leave unchanged and unwrapped even though invokeSuspend declares none.
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * T erases to Throwable, so the cast does nothing at run time and the original throwable is
	 * thrown; the RuntimeException return type only lets callers write throw before the call.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable th
	) throws T {
		throw (T) th;
	}
}
