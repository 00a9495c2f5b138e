/*
 * An immutable snapshot of a file-information dialog. It holds the basic and full file info, the
 * total size, free space and total space, file and folder counts, a traversal flag, error and type
 * texts, a skipped-item count and a list of scan issues. equals, hashCode and toString each walk
 * all thirteen fields in constructor order.
 */
package unnamed;

import java.util.List;

public final class FileInfoDialogUiState {
	public static final int COUNT;
	public final FileSimpleInfo fileInfo;
	public final long totalSize;
	public final long freeSpace;
	public final long totalSpace;
	public final int fileCount;
	public final int folderCount;
	public final boolean isTraversing;
	public final String errorText;
	public final FileInfo fullInfo;
	public final String fullInfoError;
	public final String fileTypeText;
	public final int skippedItemCount;
	public final List scanIssues;

	static {
		// Reading the companions makes sure both classes are initialized first.
		FileInfoCompanion fileInfoCompanion = FileInfo.Companion;
		FileSimpleInfoCompanion simpleInfoCompanion = FileSimpleInfo.Companion;
		COUNT = 8;
	}

	public FileInfoDialogUiState(
		FileSimpleInfo fileSimpleInfo,
		long j,
		long j2,
		long j3,
		int i,
		int i2,
		boolean z,
		String str,
		FileInfo fileInfo,
		String str2,
		String str3,
		int i3,
		List list
	) {
		// These calls throw NullPointerException if errorText, fullInfoError, fileTypeText or
		// scanIssues is null. fileSimpleInfo is not checked here, but equals and hashCode call
		// methods on it, so it must be non-null too. fullInfo is the only field treated as
		// nullable.
		str.getClass();
		str2.getClass();
		str3.getClass();
		list.getClass();
		this.fileInfo = fileSimpleInfo;
		this.totalSize = j;
		this.freeSpace = j2;
		this.totalSpace = j3;
		this.fileCount = i;
		this.folderCount = i2;
		this.isTraversing = z;
		this.errorText = str;
		this.fullInfo = fileInfo;
		this.fullInfoError = str2;
		this.fileTypeText = str3;
		this.skippedItemCount = i3;
		this.scanIssues = list;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FileInfoDialogUiState)) return false;

		FileInfoDialogUiState other = (FileInfoDialogUiState) obj;
		// Fields are compared one by one, and the first mismatch returns false. The order matches
		// the field declarations, with the cheap primitive checks mixed in among the object
		// comparisons.
		if (!fileInfo.equals(other.fileInfo)) return false;
		if (totalSize != other.totalSize) return false;
		if (freeSpace != other.freeSpace) return false;
		if (totalSpace != other.totalSpace) return false;
		if (fileCount != other.fileCount) return false;
		if (folderCount != other.folderCount) return false;
		if (isTraversing != other.isTraversing) return false;
		if (!q26.q(errorText, other.errorText)) return false;
		if (!q26.q(fullInfo, other.fullInfo)) return false;
		if (!q26.q(fullInfoError, other.fullInfoError)) return false;
		if (!q26.q(fileTypeText, other.fileTypeText)) return false;
		if (skippedItemCount != other.skippedItemCount) return false;
		return q26.q(scanIssues, other.scanIssues);
	}

	@Override
	public final int hashCode() {
		// Builds the hash as a running chain with multiplier 31. Each helper folds one field into
		// the running value, which is passed on to the next step.
		int hash31 = fileInfo.hashCode() * 31;
		int hash = HashUtils.mixLong(this.totalSize, hash31, 31);
		int h = HashUtils.mixLong(freeSpace, hash, 31);
		int h2 = HashUtils.mixLong(totalSpace, h, 31);
		int g = HashSteps.mixInt(fileCount, h2, 31);
		int f = HashUtils.mixBoolean(HashSteps.mixInt(this.folderCount, g, 31), 31, this.isTraversing);
		int e = HashUtils.mixString(errorText, f, 31);

		FileInfo fileInfo = this.fullInfo;
		// A null fullInfo contributes 0 before the multiply. For example, e = 5 with fullInfo null
		// gives (5 + 0) * 31 = 155.
		int i = (e + (fileInfo == null ? 0 : fileInfo.hashCode())) * 31;

		int i1 = HashUtils.mixString(fullInfoError, i, 31);
		int i2 = HashUtils.mixString(fileTypeText, i1, 31);
		int result = HashSteps.mixInt(skippedItemCount, i2, 31);
		// scanIssues is added last with no further multiply by 31. Its hash therefore shifts the
		// final result directly.
		return scanIssues.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder m = new StringBuilder("FileInfoDialogUiState(fileInfo=");
		m.append(this.fileInfo);
		m.append(", totalSize=");
		m.append(this.totalSize);
		CursorValues.appendLongBetween(m, ", freeSpace=", this.freeSpace, ", totalSpace=");
		m.append(this.totalSpace);
		m.append(", fileCount=");
		m.append(this.fileCount);
		m.append(", folderCount=");
		m.append(this.folderCount);
		m.append(", isTraversing=");
		m.append(this.isTraversing);
		m.append(", errorText=");
		m.append(this.errorText);
		m.append(", fullInfo=");
		m.append(this.fullInfo);
		DescriptorHelper.appendTwoFields(m, ", fullInfoError=", this.fullInfoError, ", fileTypeText=", this.fileTypeText);

		m.append(", skippedItemCount=");
		m.append(this.skippedItemCount);
		m.append(", scanIssues=");
		m.append(this.scanIssues);
		m.append(")");
		return m.toString();
	}

}
